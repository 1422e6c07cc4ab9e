/*
 * Renders each store of an order as a row: the store name as title, with a nested list of that
 * store's products. Every bind creates a fresh OrderListItemAdapter carrying this adapter's mType.
 * The setters configure state shared by all rows, so they should be called before data is set.
 * Types 5 and 6 grey the title, forward the item listener to the nested list and show typeDesc.
 * Type 6 also replaces the title with a group number read from order.orderMain, so setOrder must
 * be called first.
 */
package com.galrirex.sjds.module.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.order.StoreDetailList;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

public class OrderDetailsAdapter extends BaseQuickAdapter<StoreDetailList, BaseViewHolder> {

    /**
     * Forwarded to the nested product adapters only when mType is 5 or 6. With any other type,
     * taps on products go unanswered here.
     */
    private BaseQuickAdapter.OnItemClickListener OrderDetailsListener;
    Order order;
    int mType = 1;
    String typeDesc="";
    int joinMemberNum=0;
    public OrderDetailsAdapter() {
        super(R.layout.item_order_sku_deatails);
    }

    public void setOrderDetailsListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.OrderDetailsListener = listener;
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

    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreDetailList item) {
        //商品信息
        holder.setText(R.id.tvTitle,item.storeName);
        RecyclerView recyclerView = holder.getView(R.id.skuRecyclerView);
        // A new nested adapter per bind means no product data or listener carries over when a
        // recycled row is bound to another store.
        OrderListItemAdapter adapter = new OrderListItemAdapter(mType);
        if (mType == 5) {
            adapter.setJoinMemberNum(joinMemberNum);
            holder.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.color66));
            // Makes taps on the nested list itself arrive as child clicks through this adapter's
            // own child-click listener.
            holder.addOnClickListener(R.id.skuRecyclerView);
            if(OrderDetailsListener!=null) {
                adapter.setOnItemClickListener(OrderDetailsListener);
            }
        }else if (mType == 6) {
            if(OrderDetailsListener!=null) {
                adapter.setOnItemClickListener(OrderDetailsListener);
            }
            adapter.setOrder(order);
            holder.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.color66));
            // Status 5 shows "团号：等待拼团" as a placeholder. Any other status shows the real code, for
            // example "团号：" followed by orderMain.groupCode.
            if (order.orderMain.orderTypeStatus == 5)
                holder.setText(R.id.tvTitle, String.format("团号：%s", "等待拼团"));
            else
                holder.setText(R.id.tvTitle, String.format("团号：%s", order.orderMain.groupCode));
        }
        RecyclerViewUtils.configRecycleView(mContext, recyclerView, adapter);
        adapter.setNewData(item.detailList);
        TextView tvTypeDesc=holder.getView(R.id.tvTypeDesc);
        // Hidden at the start of every bind and shown only for types 5 and 6, so a reused row
        // never keeps a visible description from an earlier bind.
        tvTypeDesc.setVisibility(View.GONE);
        if (mType == 5||mType == 6) {
            tvTypeDesc.setVisibility(View.VISIBLE);
            tvTypeDesc.setText(typeDesc);
        }
    }
}
