/*
 * Binds each store order to an order card: the buyer's avatar, name and phone, the order code with
 * its creation time, the status, a nested list of the order's product lines, a quantity and amount
 * summary, and an action bar. Clicks on the card and on the nested list go to whoever sets the
 * item-child listener. Taps on a nested product row open the order detail screen directly.
 */
package com.business.sjds.module.store.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.module.order.adapter.OrderListItemAdapter;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.OrderFunView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class StoreAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * Held only to pass to the action bar in setStore; navigation and currency formatting use
     * mContext instead.
     */
    Activity activity;
    public StoreAdapter(Activity activity) {
        super(R.layout.item_store);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        helper.addOnClickListener(R.id.llOrder);
        helper.addOnClickListener(R.id.listRecyclerView);

        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.userAvatar), item.avatar);
        helper.setText(R.id.tvOrderCode, String.format("订单编号：%s\n%s", item.orderMain.orderCode, DateUtils.millis2String(item.orderMain.createDate)))
                .setText(R.id.tvNickName, String.format("%s(%s)", item.nickName, item.phone))
                .setText(R.id.tvStatusDesc, item.orderMain.orderStatusDesc);
        RecyclerView recyclerView = helper.getView(R.id.listRecyclerView);

        // A new inner adapter is built on every bind, so a recycled card never keeps the previous
        // order's rows.
        OrderListItemAdapter listItemAdapter = new OrderListItemAdapter();

        RecyclerViewUtils.configRecycleView(mContext, recyclerView, listItemAdapter);
        listItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setStoreOrderDetails(mContext, item.orderMain.orderCode);
            }
        });
        // Flattens every store group's detail list into one list: the first group replaces the
        // inner data and later groups are appended, so groups of 2 and 3 lines give 5 rows. If
        // storeDetailList is empty, no data is set.
        for (int i = 0; i < item.storeDetailList.size(); i++) {
            if (i == 0) {
                listItemAdapter.setNewData(item.storeDetailList.get(i).detailList);
            } else {
                listItemAdapter.addData(item.storeDetailList.get(i).detailList);
            }
        }

        // Unpaid orders (isPay 0) get the unpaid label and show totalMoney; paid orders show
        // payMoney. The freight note is added only when freight is above zero.
        String payStr = item.orderMain.isPay == 0 ? "待付款" : "实付款";
        String freightStr = "";
        if (item.orderMain.freight > 0) {
            freightStr = String.format(" (含运费%s)", ConvertUtil.centToCurrency(mContext, item.orderMain.freight));
        }
        helper.setText(R.id.tvOrderTip, StringUtils.setHtml(String.format("%s件商品 %s: ", item.orderMain.totalProductQuantity, payStr), "0D3B4B",
                UiView.getTotalMoney(item.orderMain.payScore, item.orderMain.coinAliasName, item.orderMain.coinDecimal, item.orderMain.isPay == 0 ? item.orderMain.totalMoney : item.orderMain.payMoney, 1), freightStr));
        OrderFunView orderFunView = helper.getView(R.id.orderFunView);
        orderFunView.setStore(8,item,activity);
    }
}
