/*
 * Shows one ProfitTeamSaleLower per row in item_award_details: the avatar, "nickname(phone)", a
 * sales figure, and three profit amounts labelled with the shop's configured aliases. The convert
 * method picks one of two formatting branches by checking whether the running app's name contains
 * a fixed string. That branch always shows quantity and formats all three amounts with
 * cent2yuanNoZero. The other branch shows quantity or sales amount depending on requiredType, and
 * formats money and shop gold as currency. Score uses 8 decimals in both branches.
 */
package com.business.sjds.module.rewar.adapter;

import com.business.R;
import com.galrirex.sjds.entity.user.ProfitTeamSaleLower;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.util.Utils;

public class AwardDetailsAdapter extends BaseQuickAdapter<ProfitTeamSaleLower, BaseViewHolder> {

    public AwardDetailsAdapter() {
        super(R.layout.item_award_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProfitTeamSaleLower item) {
        FrescoUtil.setImage((SimpleDraweeView) holder.getView(R.id.ivHead), item.avatar);
        holder.setText(R.id.tvNickName, String.format("%s(%s)", item.nickname, item.phone));
        // The VIP badge is hidden on every bind, so no row ever shows it.
        holder.setVisible(R.id.tvVip, false);

        if (Utils.getAppName().contains("觅优生活")) {
            // Quantity and unit are concatenated with no separator, and the label text and colour
            // are handed to setHtml.
            holder.setText(R.id.tvValue, StringUtils.setHtml("销售数量：", "FF3333", item.quantity + item.unit));

            // Each call sets the alias label and then chains onto the same holder to set the
            // value; money and shop gold are formatted to 2 decimals here.
            holder.setText(R.id.tvProfitMoney, PreferenceUtil.getShopMoneyControl().moneyAlias).setText(R.id.profitMoney, ConvertUtil.cent2yuanNoZero(item.profitMoney, 2));
            holder.setText(R.id.tvProfitShopGold, PreferenceUtil.getShopMoneyControl().shopGoldAlias).setText(R.id.profitShopGold, ConvertUtil.cent2yuanNoZero(item.profitShopGold, 2));
            holder.setText(R.id.tvProfitScore, PreferenceUtil.getShopMoneyControl().scoreAlias).setText(R.id.profitScore, ConvertUtil.cent2yuanNoZero(item.profitScore, 8));
        } else {
            // A requiredType of 1 means the row is measured by quantity; any other value shows the
            // money figure converted from cents.
            if (item.requiredType == 1) {
                holder.setText(R.id.tvValue, StringUtils.setHtml("销售数量：", "FF3333", item.quantity + item.unit));
            } else {
                holder.setText(R.id.tvValue, StringUtils.setHtml("销售额：", "FF3333", ConvertUtil.centToCurrency(mContext, item.money)));
            }
            holder.setText(R.id.tvProfitMoney, PreferenceUtil.getShopMoneyControl().moneyAlias).setText(R.id.profitMoney, ConvertUtil.centToCurrency(mContext, item.profitMoney));
            holder.setText(R.id.tvProfitShopGold, PreferenceUtil.getShopMoneyControl().shopGoldAlias).setText(R.id.profitShopGold, ConvertUtil.centToCurrency(mContext, item.profitShopGold));
            // Score keeps the 8-decimal cent2yuanNoZero format even in this branch, while money
            // and shop gold switch to currency formatting.
            holder.setText(R.id.tvProfitScore, PreferenceUtil.getShopMoneyControl().scoreAlias).setText(R.id.profitScore, ConvertUtil.cent2yuanNoZero(item.profitScore, 8));
        }

    }

}
