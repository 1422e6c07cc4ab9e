/*
 * Lists orders, one row per order, with every store's products flattened into one nested product
 * list. Tapping any product opens that order's details by its order code, and the row also shows
 * order code, status, a free-order marker, a payment summary and the action view for the order.
 */
package com.business.sjds.module.order.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.OrderFunView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * Passed on to each row's OrderFunView.
     */
    Activity activity;

    public OrderListAdapter(Activity activity) {
        super(R.layout.item_order_list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        helper.addOnClickListener(R.id.llOrder);
        helper.addOnClickListener(R.id.listRecyclerView);
        // The free-order marker shows only when freeOrder is exactly 1.
        helper.setVisible(R.id.tvFreeOrder, item.orderMain.freeOrder == 1);
        helper.setText(R.id.tvOrderCode, String.format("订单编号：%s", item.orderMain.orderCode))
                .setText(R.id.tvStatusDesc, item.orderMain.orderStatusDesc);
        RecyclerView recyclerView = helper.getView(R.id.listRecyclerView);
        // Built with the default type 1, so product rows show refund status whenever refundStatus
        // is above 0.
        OrderListItemAdapter adapter = new OrderListItemAdapter();
        RecyclerViewUtils.configRecycleView(mContext, recyclerView, adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every product in the row leads to the same order, whichever position was tapped.
                JumpUtil.setOrderDetails(mContext, item.orderMain.orderCode);
            }
        });
        // The first store's list is copied so later addData calls append to the copy, not to that
        // store's own detailList; stores with 2 and 3 products give 5 rows, and an empty
        // storeDetailList leaves the adapter with no data set here.
        for (int a = 0; a < item.storeDetailList.size(); a++) {
            if (a == 0) {
                adapter.setNewData(new ArrayList<>(item.storeDetailList.get(a).detailList));
            } else {
                adapter.addData(item.storeDetailList.get(a).detailList);
            }
        }
        //设置订单支付金额
        helper.setText(R.id.tvOrderTip, StringUtils.setHtml(String.format("%s件商品 %s: ", item.orderMain.totalProductQuantity,
                item.orderMain.isPay == 0 ? "待付款" : "实付款"), "0D3B4B",
                UiView.getTotalMoney(item.orderMain.payScore,
                        item.orderMain.coinAliasName, item.orderMain.coinDecimal,
                        item.orderMain.isPay == 0 ? item.orderMain.totalMoney : item.orderMain.payMoney, 1),
                item.orderMain.freight > 0? String.format(" (含运费%s)",ConvertUtil.centToCurrency(mContext,item.orderMain.freight)):""));
        // Hands the order and activity to the row's OrderFunView with mode 1.
        OrderFunView orderFunView = helper.getView(R.id.orderFunView);
        orderFunView.setBut(1, item, activity);
    }
}
