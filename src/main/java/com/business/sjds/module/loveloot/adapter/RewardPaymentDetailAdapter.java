/*
 * Adapter for reward payouts. Each row shows the receiver's avatar and nickname, the amount scaled
 * by its decimal and the time it was paid.
 */
package com.business.sjds.module.loveloot.adapter;

import com.business.R;
import com.business.sjds.module.loveloot.bean.LuckGroupTreasure;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One reward paid out: who got it, how much and when.
 */
public class RewardPaymentDetailAdapter extends BaseQuickAdapter<LuckGroupTreasure.DataBean, BaseViewHolder> {

    public RewardPaymentDetailAdapter() {
        super(R.layout.item_reward_payment_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckGroupTreasure.DataBean item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item.avatar);
        // The amount is scaled by the row's own decimal. The date uses DateUtils' default pattern,
        // not an explicit one.
        helper.setText(R.id.tvNickName, item.nickName)
                .setText(R.id.tvMoney, ConvertUtil.cent2yuanNoZero(item.profit, item.decimal))
                .setText(R.id.tvDate, DateUtils.millis2String(item.createDate));
    }
}
