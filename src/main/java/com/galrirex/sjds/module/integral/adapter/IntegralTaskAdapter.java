/*
 * Lists score tasks, each with a name, an icon and an action button. The button's text and enabled
 * state follow the task status, and the name and icon follow the task type.
 */
package com.galrirex.sjds.module.integral.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.ScoreTask;
import com.galrirex.yrkm.R;

public class IntegralTaskAdapter extends BaseQuickAdapter<ScoreTask, BaseViewHolder> {

    public IntegralTaskAdapter() {
        super(R.layout.item_integral_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreTask item) {
        TextView tvJump = helper.getView(R.id.tvJump);
        // Only status 0 is actionable: it enables the button with 立即完成. Any other status disables
        // the button and shows 已完成.
        tvJump.setEnabled(item.status == 0);

        tvJump.setText(item.status == 0 ? "立即完成" : "已完成");

        // Only types 4, 5 and 6 set a name and icon; other types leave both views as they were.
        switch (item.type) {
            case 4:
                helper.setText(R.id.tvName, "每日签到");
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_integral_type4);
                break;
            case 5:
                helper.setText(R.id.tvName, "购买商品");
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_integral_type5);
                break;
            case 6:
                helper.setText(R.id.tvName, "邀请好友注册");
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_integral_type6);
                break;
        }
    }
}
