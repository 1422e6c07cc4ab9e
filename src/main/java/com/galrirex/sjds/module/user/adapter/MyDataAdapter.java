/*
 * Shows one achievement rule per row with its name and total.
 */
package com.galrirex.sjds.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.RuleAchievements;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class MyDataAdapter extends BaseQuickAdapter<RuleAchievements,BaseViewHolder> {
    public MyDataAdapter() {
        super(R.layout.adapter_my_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleAchievements item) {
    // Odd layout positions show view and even ones show view2; position 3 shows view and hides
    // view2.
    helper.setVisible(R.id.view,helper.getLayoutPosition()%2==1);
    helper.setVisible(R.id.view2,helper.getLayoutPosition()%2!=1);
        helper.setText(com.sobot.chat.R.id.tvTitle,item.ruleName);
        // requiredType 1 shows "¥" before the raw total; any other type formats the total with
        // precision 2 and flag 1.
        helper.setText(R.id.tvContent,item.requiredType==1?"¥"+item.totalAchievement:ConvertUtil.cent2yuanNoZero(item.totalAchievement,2,1));

    }
}
