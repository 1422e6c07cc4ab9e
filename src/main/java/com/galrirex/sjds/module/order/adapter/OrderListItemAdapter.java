/*
 * Renders one product line of an order: image, tagged title, properties, retail and struck-through
 * market price, quantity and refund status. mType is fixed at construction and chooses a variant.
 * Type 1 shows the refund badge. Type 4 adds a checkbox that writes into Product.isSelect and
 * hides products whose refundStatus is neither 0 nor 2. Types 5 and 6 replace the "xN" quantity
 * with a head count, and type 7 blanks it. Type 6 reads order.luckGroup, so setOrder must come
 * before binding.
 */
package com.galrirex.sjds.module.order.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class OrderListItemAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    int mType = 1;
    Order order;
    int joinMemberNum=0;
    public OrderListItemAdapter() {
        super(R.layout.item_order_list_item);
    }

    public OrderListItemAdapter(int mType) {
        super(R.layout.item_order_list_item);
        this.mType = mType;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setJoinMemberNum(int joinMemberNum) {
        this.joinMemberNum = joinMemberNum;
    }

    @Override
    protected void convert(BaseViewHolder holder, Product item) {
        FrescoUtil.setImage((SimpleDraweeView) holder.getView(R.id.iv), item.productImage);
        TagTextView tagTextView = holder.getView(R.id.tvTitle);
        tagTextView.setText(item.skuName);
        tagTextView.setTags(UiView.getTag(item.tags, item.productType));
        holder.setText(R.id.tvProperties, item.properties)
                .setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, item, item.score)
                )
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(mContext, item.marketPrice))
                .setText(R.id.tvQuantity, String.format("x%s", String.valueOf(item.quantity)));

        UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(holder.getView(R.id.tvMarketPrice));
        TextView tvRefundStatus = holder.getView(R.id.tvRefundStatus);
        // The badge is visible only when refundStatus is above 0 and mType is 1. setTvRefundStatus
        // still runs for every row, whether or not the badge is shown.
        tvRefundStatus.setVisibility(item.refundStatus > 0
                && mType == 1
                ? View.VISIBLE : View.GONE);
        UiView.setTvRefundStatus(tvRefundStatus, item.refundStatus);
        if (mType == 4) {
            // Keeps only products with refundStatus 0 or 2 visible. For example, a product with
            // status 1 is hidden from the selection list.
            holder.setVisible(R.id.llProduct, item.refundStatus == 0
                    || item.refundStatus == 2);
            holder.setVisible(R.id.cb, mType == 4);
            // The old listener is removed before setChecked. Otherwise a recycled row's listener
            // from the previous product would write this row's checked state into that other
            // product.
            holder.setOnCheckedChangeListener(R.id.cb, null);
            holder.setChecked(R.id.cb, item.isSelect);
            holder.setOnCheckedChangeListener(R.id.cb, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The selection is stored on the Product object itself, so whoever holds the
                    // list reads the choices from isSelect.
                    item.isSelect = isChecked;
                }
            });
        } else if (mType == 5) {//人数
            // Overwrites the "xN" text set above. For example, a joinMemberNum of 3 shows "3人拼".
            holder.setText(R.id.tvQuantity, String.format("%s人拼", String.valueOf(joinMemberNum)));
        } else if (mType == 6) {//人数
            // Shows the group size from order.luckGroup.groupNeedNumber. For example, 5 shows
            // "5人团".
            holder.setText(R.id.tvQuantity, String.format("%s人团", String.valueOf(order.luckGroup.groupNeedNumber)));
        } else if (mType == 7) {
            holder.setText(R.id.tvQuantity, "");
        }
    }
}
