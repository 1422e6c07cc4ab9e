/*
 * Adapter that renders each question category as a row with a rounded icon, a type name and a
 * nested list of at most three problems. Each bind builds a fresh AskAnswerProblemListAdapter for
 * the inner RecyclerView and fills it from the category's problemList. The more button passes the
 * category id and name to JumpUtil to open the full list.
 */
package com.galvezo.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.entity.AskAnswerList;
import com.galvezo.entity.Problem;
import com.business.R;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AskAnswerListAdapter extends BaseQuickAdapter<AskAnswerList, BaseViewHolder> {
    public AskAnswerListAdapter() {
        super(R.layout.ask_answer_adapter_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskAnswerList item) {
        GlideUtil.setImageRoundedCorners(mContext, item.icon, (ImageView) helper.getView(R.id.ivIcon), 10);
        helper.setText(R.id.tvTypeName, item.typeName);
        // A new inner adapter on every bind, so a recycled row never keeps the previous category's
        // problems.
        AskAnswerProblemListAdapter askAnswerProblemListAdapter = new AskAnswerProblemListAdapter();
        RecyclerView rvState = helper.getView(R.id.rvProblemList);
        RecyclerViewUtils.configRecycleViewNONoData(mContext, rvState, askAnswerProblemListAdapter);


        // Only the first three problems are previewed
        List<Problem> problems = new ArrayList<>();
        // problemList must be non-null here; shorter lists are copied whole, e.g. two problems
        // give two rows and five give three.
        for (int i = 0; i < item.problemList.size(); i++){
            if(i < 3){
                problems.add(item.problemList.get(i));
            }
        }
        // lineView shows only when at least one problem is previewed.
        helper.setVisible(R.id.lineView,problems.size() != 0);
        askAnswerProblemListAdapter.setNewData(problems);
        // Opens the category's full list by id and name, not only the previewed problems.
        helper.setOnClickListener(R.id.tvMore, v -> {
            JumpUtil.setAskAnswerProblemList(mContext,item.problemTypeId,item.typeName);
        });

    }
}
