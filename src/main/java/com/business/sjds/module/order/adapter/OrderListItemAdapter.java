/*
 * Renders one product row of an order: image, tagged title, properties, prices, quantity and
 * refund status. The type chosen at construction changes the row: 1 shows refund status when there
 * is a refund, 4 adds a selection checkbox, 5 shows group size or a free-order badge, 6 shows the
 * group's needed head count, and 7 shows refund status only for status 7. Types 5 and 6 read the
 * order set through setOrder, so it must be set before binding.
 */
package com.business.sjds.module.order.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.business.R;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.util.Utils;

public class OrderListItemAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    /**
     * Defaults to 1, the plain order-list mode used by the no-argument constructor.
     */
    int mType = 1;
    Order order;
    /**
     * Only read in type 5, where it replaces the quantity label.
     */
    int joinMemberNum = 0;

    public OrderListItemAdapter() {
        super(R.layout.item_order_list_item);
    }

    public OrderListItemAdapter(int type) {
        super(R.layout.item_order_list_item);
        this.mType = type;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setJoinMemberNum(int joinMemberNum) {
        this.joinMemberNum = joinMemberNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.iv), item.productImage);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.skuName);
        tvTitle.setTags(UiView.getTag(item.tags, item.productType));
        helper.setText(R.id.tvProperties, item.properties)
                .setText(R.id.tvRetailPrice, UiView.getOrderListPrice(item))
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(mContext, item.marketPrice))
                .setText(R.id.tvQuantity, String.format("x%s", String.valueOf(item.quantity)));
        // Strikes through the market price so it reads as the original price beside the retail
        // price.
        UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG((TextView) helper.getView(R.id.tvMarketPrice));
        TextView tvRefundStatus = helper.getView(R.id.tvRefundStatus);
        // Refund status is visible only in type 1 with refundStatus above 0; type 7 overrides this
        // below.
        tvRefundStatus.setVisibility(item.refundStatus > 0 && mType == 1 ? View.VISIBLE : View.GONE);
        UiView.setTvRefundStatus(tvRefundStatus, item.refundStatus);
        // Clears any background left on a recycled row by the type 5 free-order badge.
        helper.setBackgroundRes(R.id.tvQuantity, 0);
        if (mType == 4) {
            // In type 4 the product is shown only when refundStatus is 0 or 2, and hidden
            // otherwise.
            helper.setVisible(R.id.llProduct, item.refundStatus == 0 || item.refundStatus == 2);
            helper.setVisible(R.id.cb, this.mType == 4 ? true : false);
            // The old listener is removed before setChecked, otherwise restoring the state on a
            // recycled row would fire the previous product's listener and overwrite its isSelect.
            helper.setOnCheckedChangeListener(R.id.cb, null);
            helper.setChecked(R.id.cb, item.isSelect);
            helper.setOnCheckedChangeListener(R.id.cb, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Selection is written straight into the Product, so the caller reads choices
                    // back from the adapter's data.
                    item.isSelect = isChecked;
                }
            });
        } else if (mType == 5) {
            // Shows the member count, for example joinMemberNum 3 gives "3人拼"; a free order then
            // replaces this with the badge text.
            helper.setText(R.id.tvQuantity, String.format("%s人拼", String.valueOf(joinMemberNum)));
            if (order.orderMain.freeOrder == 1) {
                helper.setBackgroundRes(R.id.tvQuantity, R.drawable.shape_radius_frame_9999);
                ((TextView) helper.getView(R.id.tvQuantity)).setPadding(ConvertUtil.dip2px(5), 0, ConvertUtil.dip2px(5), 0);
                helper.setText(R.id.tvQuantity, "免单");
            }
        } else if (mType == 6) {
            // When Utils.isShowGroupNeedNumber() is false the quantity label is blanked rather
            // than left showing "x" and the quantity.
            if (Utils.isShowGroupNeedNumber()) {
                helper.setText(R.id.tvQuantity, String.format("%s人团", String.valueOf(order.luckGroup.groupNeedNumber)));
            }else{
                helper.setText(R.id.tvQuantity, "");
            }
        } else if (mType == 7) {
            // Type 7 shows the refund status only when refundStatus is exactly 7, whatever the
            // type 1 rule above decided.
            tvRefundStatus.setVisibility(item.refundStatus == 7 ? View.VISIBLE : View.GONE);
        }
    }
}
