/*
 * Renders an order's per-store groups: each row shows the store title and a nested
 * OrderListItemAdapter listing that store's products. The setters must be called before rows are
 * bound, because convert reads mType, order, joinMemberNum and typeDesc at bind time; types 5, 6
 * and 8 change the title and pass the order down, while other types show just the store name.
 */
package com.business.sjds.module.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.order.StoreDetailList;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDetailsAdapter extends BaseQuickAdapter<StoreDetailList, BaseViewHolder> {

    /**
     * Forwarded to each nested adapter as its item-click listener, but only for types 5 and 6.
     */
    private OnItemClickListener OrderDetailsListener;
    /**
     * Mode switch read by convert and passed into each nested adapter; 5, 6 and 8 have special
     * handling.
     */
    int mType = 1;
    String typeDesc = "";
    Order order;
    int joinMemberNum = 0;

    public OrderDetailsAdapter() {
        super(R.layout.item_order_sku_deatails);
    }

    public void setOrderDetailsListener(OnItemClickListener onItemClickListener) {
        this.OrderDetailsListener = onItemClickListener;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setJoinMemberNum(int joinMemberNum) {
        this.joinMemberNum = joinMemberNum;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailList item) {
        helper.setText(R.id.tvTitle, item.storeName);
        RecyclerView recyclerView = helper.getView(R.id.skuRecyclerView);
        // A new nested adapter is built on every bind and given mType, so product rows pick the
        // matching quantity label and refund display.
        OrderListItemAdapter adapter = new OrderListItemAdapter(mType);
        if (mType == 5) {
            adapter.setOrder(order);
            adapter.setJoinMemberNum(joinMemberNum);
            helper.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.color66));
            // Registers the nested list as a child-click target so taps on it also reach this
            // adapter's child-click listener.
            helper.addOnClickListener(R.id.skuRecyclerView);
            if (OrderDetailsListener != null) {
                adapter.setOnItemClickListener(OrderDetailsListener);
            }
        } else if (mType == 6) {
            if (OrderDetailsListener != null) {
                adapter.setOnItemClickListener(OrderDetailsListener);
            }
            // Type 6 dereferences order.orderMain, so setOrder must be called first or binding
            // throws.
            adapter.setOrder(order);
            helper.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.color66));
            // When orderTypeStatus is 5 the title shows a waiting-for-group text instead of the
            // group code.
            if(order.orderMain.orderTypeStatus == 5){
                helper.setText(R.id.tvTitle, String.format("团号：%s", "等待拼团"));
            }else {
                helper.setText(R.id.tvTitle, String.format("团号：%s", order.orderMain.groupCode));
            }
        }else if (mType == 8) {
             // Type 8 shows the buyer's avatar and replaces the store name with nickname and
             // phone, for example a nickname with its phone in parentheses.
             helper.setVisible(R.id.ivAvatar,true);
              FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), order.avatar);
              helper.setText(R.id.tvTitle, String.format("%s（%s）", order.nickName, order.phone));
        }
        RecyclerViewUtils.configRecycleView(mContext, recyclerView, adapter);
        // The store's detailList becomes the nested adapter's data directly, without a copy.
        adapter.setNewData(item.detailList);
        TextView tvTypeDesc = helper.getView(R.id.tvTypeDesc);
        // Hidden first because rows are recycled; only types 5 and 6 show the type description.
        tvTypeDesc.setVisibility(View.GONE);
        if(this.mType == 5 || this.mType == 6){
            tvTypeDesc.setVisibility(View.VISIBLE);
            tvTypeDesc.setText(typeDesc);
        }
    }
}
