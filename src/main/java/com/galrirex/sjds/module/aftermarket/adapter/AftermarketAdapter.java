/*
 * Binds each after-sale refund record to a list row. The row shows the order number and refund
 * status, fills a nested list with the refunded products, and hands the record to the row's action
 * view. Tapping any nested product opens the after-sale detail screen for that refund, and the
 * type given at construction decides whether an extra argument of 1 is passed.
 */
package com.galrirex.sjds.module.aftermarket.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.order.OrderRefund;
import com.business.sjds.module.order.adapter.OrderListItemAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.OrderFunView;
import com.galrirex.yrkm.R;

public class AftermarketAdapter extends BaseQuickAdapter<OrderRefund, BaseViewHolder> {
    Activity activity;
    /**
     * Stays 0 with the one-argument constructor; only the value 8 changes the detail call.
     */
    int type;

    public AftermarketAdapter(Activity activity) {
        super(R.layout.item_aftermarket);
        this.activity = activity;
    }

    public AftermarketAdapter(Activity activity, int type) {
        this(activity);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderRefund item) {
        // item.refundOrder must be non-null, since both the text and the click handler read from
        // it.
        helper.setText(R.id.tvOrderCode, String.format("订单编号：%s", item.refundOrder.orderCode))
                .setText(R.id.tvStatusDesc, item.refundOrder.refundStatusDesc);
        RecyclerView recyclerView = helper.getView(R.id.listRecyclerView);
        // Each bind creates and configures a fresh inner adapter, so a recycled row never keeps
        // the previous record's products.
        OrderListItemAdapter adapter = new OrderListItemAdapter(3);
        RecyclerViewUtils.configRecycleView(mContext, recyclerView, adapter);
        // The position is ignored: every product in a row opens the same refund.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 8) {
                    JumpUtil.setAftermarketDetails(mContext, item.refundOrder.orderCode, item.refundOrder.refundId, 1);
                } else {
                    JumpUtil.setAftermarketDetails(mContext, item.refundOrder.orderCode, item.refundOrder.refundId);
                }
            }
        });
        adapter.setNewData(item.refundProducts);
        OrderFunView orderFunView = helper.getView(R.id.orderFunView);
        // The 1 is passed through unchanged along with this row's record and the host activity.
        orderFunView.setAftermarket(item, activity, 1);
    }
}
