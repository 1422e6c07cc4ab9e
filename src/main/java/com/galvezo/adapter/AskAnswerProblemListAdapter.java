/*
 * Adapter for the inner problem rows: each row shows its problem text and, when tapped, opens that
 * problem's details through JumpUtil using its problemId.
 */
package com.galvezo.adapter;

import android.view.View;

import com.galvezo.entity.Problem;
import com.business.R;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AskAnswerProblemListAdapter extends BaseQuickAdapter<Problem, BaseViewHolder> {
    public AskAnswerProblemListAdapter() {
        super(R.layout.ask_answer_adapter_problrm_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Problem item) {
        // lineView is hidden only at layout position 0, so it appears on rows 1 and 2 but not
        // above the first row.
        helper.setVisible(R.id.lineView,helper.getLayoutPosition() != 0);
        helper.setText(R.id.tvProblem,item.problem);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JumpUtil.setAskAnswerDetails(mContext,item.problemId);
            }
        });
    }
}
