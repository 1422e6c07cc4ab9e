/*
 * Fills one row of a team sales list with an avatar, "nickname(phone)", a sales figure and three
 * profit amounts, each labelled with the shop's money aliases from PreferenceUtil.
 */
package com.galrirex.sjds.module.rewar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.user.ProfitTeamSaleLower;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class AwardDetailsAdapter extends BaseQuickAdapter<ProfitTeamSaleLower, BaseViewHolder> {

    public AwardDetailsAdapter() {
        super(R.layout.item_award_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitTeamSaleLower item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivHead), item.avatar);
        // For nickname "N" and phone "P" the row reads "N(P)".
        helper.setText(R.id.tvNickName, String.format("%s(%s)", item.nickname, item.phone));
        // The VIP tag is hidden for every row.
        helper.setVisible(R.id.tvVip, false);

        // requiredType 1 shows the quantity with its unit appended; every other value, including
        // 0, takes the money branch.
        if (item.requiredType ==1){ //销售数量
            helper.setText(R.id.tvValue, StringUtils.setHtml("销售数量：","FF3333",ConvertUtil.cent2yuanNoZero(item.quantity,2)+item.unit));
        }else { //销售额
            helper.setText(R.id.tvValue, StringUtils.setHtml("销售额：","FF3333",ConvertUtil.centToCurrency(mContext,item.money)));
        }

        // Each label text comes from the shop money control aliases, and its amount goes in the
        // paired view; PreferenceUtil is read again for each of the three pairs.
        helper.setText(R.id.tvProfitMoney, PreferenceUtil.getShopMoneyControl().moneyAlias).setText(R.id.profitMoney, ConvertUtil.centToCurrency(mContext,item.profitMoney));
        helper.setText(R.id.tvProfitShopGold, PreferenceUtil.getShopMoneyControl().shopGoldAlias).setText(R.id.profitShopGold, ConvertUtil.centToCurrency(mContext,item.profitShopGold));
        // Score is formatted with cent2yuanNoZero and 8 as its second argument, unlike the
        // currency formatting of the two amounts above.
        helper.setText(R.id.tvProfitScore, PreferenceUtil.getShopMoneyControl().scoreAlias).setText(R.id.profitScore, ConvertUtil.cent2yuanNoZero(item.profitScore,8));
    }
}
