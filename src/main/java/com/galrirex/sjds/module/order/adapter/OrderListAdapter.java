/*
 * Renders each order in a list as a card. The card shows the order code, the status text, a flat
 * list of products from all of its stores, a totals line and action buttons supplied by
 * OrderFunView. Tapping any product opens that order's details by its order code. The totals line
 * combines the product count, "待付款" when isPay is 0 or "实付款" otherwise, and the amount from
 * UiView.getTotalMoney. It adds a freight note only when freight is above zero.
 */
package com.galrirex.sjds.module.order.adapter;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.OrderFunView;
import com.galrirex.yrkm.R;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    Activity activity;

    public OrderListAdapter(Activity activity) {
        super(R.layout.item_order_list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order item) {
        // Makes taps on the card body and on the nested list arrive through this adapter's
        // child-click listener, set by whoever hosts the list.
        holder.addOnClickListener(R.id.llOrder);
        holder.addOnClickListener(R.id.listRecyclerView);
        holder.setText(R.id.tvOrderCode, String.format("订单编号：%s", item.orderMain.orderCode));
        holder.setText(R.id.tvStatusDesc, item.orderMain.orderStatusDesc);
        RecyclerView recyclerView = holder.getView(R.id.listRecyclerView);

        // A fresh nested adapter per bind keeps product rows from one order out of another when
        // rows are recycled.
        OrderListItemAdapter adapter = new OrderListItemAdapter();
        RecyclerViewUtils.configRecycleView(mContext, recyclerView, adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position1) {
                JumpUtil.setOrderDetails(mContext, item.orderMain.orderCode);
            }
        });
        // Products from all stores are merged into one list. For example, stores holding 2 and 3
        // products give 5 rows. The first store's list is copied, so the later addData calls
        // append to the copy and not to the order's own detailList. With no stores, the loop does
        // nothing and the nested list stays empty.
        for (int i = 0; i < item.storeDetailList.size(); i++) {
            if (i == 0) {
                adapter.setNewData(new ArrayList<>(item.storeDetailList.get(i).detailList));
            } else {
                adapter.addData(item.storeDetailList.get(i).detailList);
            }
        }
        // The freight note appears only for freight above zero and is converted from cents. A
        // freight of 0 adds nothing to the line.
        holder.setText(R.id.tvOrderTip
                , StringUtils.setHtml(String.format("%s件商品 %s: "
                        , item.orderMain.totalProductQuantity
                        , item.orderMain.isPay == 0 ? "待付款" : "实付款")
                        , "0D3B4B"
                        , UiView.getTotalMoney(item.orderMain.payScore
                                , item.orderMain.scoreCoinType
                                , item.orderMain.totalMoney, 1)
                        , (item.orderMain.freight > 0 ? String.format(" (含运费%s)", ConvertUtil.centToCurrency(mContext, item.orderMain.freight)) : ""))
        );

        OrderFunView orderFunView=holder.getView(R.id.orderFunView);
        // Hands the whole order and the activity to the button view, so its actions can work on
        // this order.
        orderFunView.setBut(1,item,activity);
    }


}
