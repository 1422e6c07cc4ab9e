/*
 * Shows one row per region profit entry, with an icon picked from the entry's coin type code, the
 * type's description, and its assignable sum formatted through ConvertUtil with the entry's own
 * decimal setting.
 */
package com.galrirex.sjds.module.shareholder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.ShareRegionProfit;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class SharerRegionProfitAdapter extends BaseQuickAdapter<ShareRegionProfit, BaseViewHolder> {

    public SharerRegionProfitAdapter() {
        super(R.layout.item_share_region_profit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareRegionProfit item) {
        // Maps each coin type code that the switch knows to its own drawable. The Chinese comments
        // beside the cases give the kind of coin for each code.
        switch (item.coinType) {
            case 30:// 虚拟货币
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_virtual_currency);
                break;
            case 1:// 充值币
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_coin_pures_recharge);
                break;
            case 2:// 奖励现金
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_reward_money);
                break;
            case 3:// 奖励积分
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_reward_integral);
                break;
            case 25:// 共享量
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_shared_volume);
                break;
            case 26:
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_option);
                break;
            case 27:// 手续费
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_service_fee);
                break;
            case 28:// 优惠券
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_vouchers);
                break;
            // Unknown codes clear the icon. Rows are recycled, so without this a row could keep
            // the icon of an earlier item.
            default:
                helper.setImageDrawable(R.id.ivIcon, null);
                break;
        }
        // The sum is formatted with the item's decimal value, so entries with different precision
        // each display correctly.
        helper.setText(R.id.tvCoinTypeDesc, item.coinTypeDesc)
                .setText(R.id.tvAssignableSumMoney, ConvertUtil.cent2yuanNoZero(item.assignableSum, item.decimal, 1));
    }
}
