/*
 * Binds achievement rows. The title comes from the rule name, the value is formatted according to
 * requiredType and to which app name is running, and divider visibility alternates with row
 * position.
 */
package com.business.sjds.module.user.adapter;

import com.business.R;
import com.business.sjds.entity.RuleAchievements;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.util.Utils;

public class MyDataAdapter extends BaseQuickAdapter<RuleAchievements, BaseViewHolder> {

    public MyDataAdapter() {
        super(R.layout.adapter_my_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RuleAchievements item) {
        // Odd positions show view and hide view2, and even positions do the reverse. For example,
        // position 3 shows view and position 4 shows view2.
        holder.setVisible(R.id.view, holder.getLayoutPosition() % 2 == 1)
                .setVisible(R.id.view2, holder.getLayoutPosition() % 2 != 1);
        holder.setText(R.id.tvTitle, item.ruleName);
        // The app-name check chooses between two value formats for the same data.
        if(Utils.getAppName().contains("觅优生活")){
            // When requiredType is 1 the raw total is printed as is; otherwise it goes through
            // cent2yuanNoZero with 2.
            holder.setText(R.id.tvContent, item.requiredType == 1 ? String.valueOf(item.totalAchievement) : ConvertUtil.cent2yuanNoZero(item.totalAchievement, 2));
        }else {
            // In this branch requiredType 1 shows the raw total with a ¥ prefix, and other types
            // use the three-argument formatter.
            holder.setText(R.id.tvContent, item.requiredType == 1 ? "¥" + item.totalAchievement : ConvertUtil.cent2yuanNoZero(item.totalAchievement, 2, 1));
        }

    }
}
