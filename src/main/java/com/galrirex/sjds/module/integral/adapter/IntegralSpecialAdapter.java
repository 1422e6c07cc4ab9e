/*
 * Displays activity SKUs in two layouts chosen by each item's type. Type 1 is a product card with
 * a thumbnail, tagged title, enlarged retail price and struck market price. Type 20 is a SKU row
 * with a sales count and two prices. An adapter-wide activity type, set from outside before rows
 * bind, decides whether type-1 cards add a reward line (5), a 最高返还 line (999), or neither.
 */
package com.galrirex.sjds.module.integral.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

import java.util.List;

public class IntegralSpecialAdapter extends BaseMultiItemQuickAdapter<PropertySkus, BaseViewHolder> {
    /**
     * Activity type shared by all rows. The default 0 hides both the reward view and the
     * micro-partner view.
     */
    int activityType = 0;
    public IntegralSpecialAdapter(List<PropertySkus> data) {
        super(data);
        // Only these two item types get a layout, and convert's switch handles only these two.
        addItemType(1, R.layout.item_integral_special);
        addItemType(20, R.layout.item_group_sku);
    }

    /**
     * The adapter is not notified here, so this must be called before data arrives for rows to use
     * the type. The fragment calls it right after building the adapter.
     */
    public void setActivityType(int type) {
        activityType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {

        switch (item.getItemType()) {
            case 1:
                FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivThumb), item.thumb);

                TagTextView tvTagTitle = helper.getView(R.id.tvTagTitle);
                tvTagTitle.setText(UiView.getCommodityTitle(item));
                tvTagTitle.setTags(item.tags);

                helper.setText(R.id.tvRetailPrice, UiView.setNumSize(UiView.getStringRetailPrice(mContext, item), 1.3f));

                TextView tvMarketPrice = helper.getView(R.id.tvMarketPrice);
                UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(tvMarketPrice);
                tvMarketPrice.setText(ConvertUtil.centToCurrency(mContext, item.marketPrice));

                // Both visibility flags are set on every bind, so a recycled card never keeps the
                // other activity's badge. At most one of them is visible.
                helper.setVisible(R.id.llIntegral, activityType == 5);
                helper.setVisible(R.id.tvMicroPartnerMoney, activityType == 999);
                // buyGiveInfo is read only when the activity type is 5, so rows for other
                // activities never touch it.
                if(activityType==5){
                    // With computeType 1, a "%" goes between the converted reward and the score
                    // alias. Any other computeType shows the converted reward followed directly by
                    // the alias. Both cases convert with two decimals.
                    if (item.buyGiveInfo.computeType == 1) {//1=按比例返积分
                        helper.setText(R.id.tvIntegral, ConvertUtil.cent2yuanNoZero(item.buyGiveInfo.rewardAmount, 2)+"%" + PreferenceUtil.getShopMoneyControl().scoreAlias);

                    } else {
                        helper.setText(R.id.tvIntegral, ConvertUtil.cent2yuanNoZero(item.buyGiveInfo.rewardAmount, 2) + PreferenceUtil.getShopMoneyControl().scoreAlias);

                    }
                } else if(activityType==999){
                    // The maximum discount profit is converted with centToCurrency2 and inserted
                    // after the 最高返还 prefix.
                    helper.setText(R.id.tvMicroPartnerMoney, String.format("最高返还%s", ConvertUtil.centToCurrency2(mContext, item.maxBackDiscountProfit)));
                }


                break;
            case 20:
                FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivSkuThumb), item.thumb);

                TagTextView tvSkuName = helper.getView(R.id.tvSkuName);
                tvSkuName.setText(item.skuName);
                tvSkuName.setTags(item.tags);
                // The join-member view is always hidden in this list.
                helper.setVisible(R.id.tvJoinMember, false);

                helper.setText(R.id.tvSales, String.format("%s已售", item.sales));

                // Both prices come from UiView.getSkuRetailPrice on the same item. The flag true
                // feeds the retail price, and false feeds the 单买价 label in the market price view.
                helper.setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(mContext, UiView.getSkuRetailPrice(item, true)))
                        .setText(R.id.tvMarketPrice, String.format("单买价%s", ConvertUtil.centToCurrency(mContext, UiView.getSkuRetailPrice(item, false)))
                        );
                break;
        }
    }
}
