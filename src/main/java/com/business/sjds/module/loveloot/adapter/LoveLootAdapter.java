/*
 * Adapter for the treasure list. It formats each row's amounts from smallest units into display
 * text and wires two links on the row: one opens the payment details with the formatted amounts,
 * and one opens the waiting list for the treasure's activity.
 */
package com.business.sjds.module.loveloot.adapter;

import android.content.Intent;

import com.business.R;
import com.business.sjds.module.loveloot.LoveLootAllWaitingGetActivity;
import com.business.sjds.module.loveloot.bean.LuckGroupTreasure;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One lucky-group treasure: its title and the bonus sent out of the total. Its two links open the
 * payment details and the users still waiting to collect.
 */
public class LoveLootAdapter extends BaseQuickAdapter<LuckGroupTreasure, BaseViewHolder> {

    public LoveLootAdapter() {
        super(R.layout.item_love_loot);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LuckGroupTreasure item) {
        // Both amounts are scaled by the row's decimal once and reused for the label and the
        // detail link.
        final String bonus = ConvertUtil.cent2yuanNoZero(item.bonus, item.decimal);
        final String sendBonus = ConvertUtil.cent2yuanNoZero(item.sendBonus, item.decimal);
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvReward, String.format("%s/%s", sendBonus, bonus));
        // The detail screen receives the formatted strings rather than the raw amounts, together
        // with connectId.
        helper.setOnClickListener(R.id.tvDetail, v -> JumpUtil.setRewardPaymentDetail(mContext, item.connectId, bonus, sendBonus));
        // The activity id travels under the literal key "activityId".
        helper.setOnClickListener(R.id.tvWaitingGet, v -> mContext.startActivity(
                new Intent(mContext, LoveLootAllWaitingGetActivity.class).putExtra("activityId", item.activityId)));
    }
}
