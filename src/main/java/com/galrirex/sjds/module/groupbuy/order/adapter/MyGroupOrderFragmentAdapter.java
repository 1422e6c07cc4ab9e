/*
 * Binds each group-buy order to one list row, filling a nested product list, a summary line, the
 * order action bar and a group status area with an optional countdown. convert builds a new
 * OrderDetailsAdapter for every bind, hands it the order, and sends item taps inside it to the
 * group detail screen by the order's groupCode. The row's view state is reset before the group
 * status is applied, because rows are reused. The status area is shown only for in-progress groups
 * (groupStatus 1) and expired ones (groupStatus 3).
 */
package com.galrirex.sjds.module.groupbuy.order.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.order.StoreDetailList;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.module.order.adapter.OrderDetailsAdapter;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.OrderFunView;
import com.galrirex.yrkm.R;

public class MyGroupOrderFragmentAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    Activity activity;

    public MyGroupOrderFragmentAdapter(Activity activity) {
        super(R.layout.item_fragment_my_group_order);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Registering these child views lets the hosting fragment's OnItemChildClickListener
        // receive taps on the nested list, the time area and the total line.
        helper.addOnClickListener(R.id.groupListRecyclerView)
                .addOnClickListener(R.id.llTime)
                .addOnClickListener(R.id.tvTotalTip)
        ;
        // A new nested adapter is made on every bind, so listeners and settings from another order
        // never carry over to a reused row.
        OrderDetailsAdapter adapter = new OrderDetailsAdapter();
        adapter.setType(5);
        adapter.setOrder(item);
        // Both the details listener and the plain item listener open the same group detail screen
        // for this order's groupCode.
        adapter.setOrderDetailsListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setMyGroupDetail(activity, item.activityInfo.groupCode);
            }
        });
        adapter.setTypeDesc(item.orderMain.orderTypeStatusDesc);
        adapter.setJoinMemberNum(item.activityInfo.joinMemberNum);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setMyGroupDetail(activity, item.activityInfo.groupCode);
            }
        });

        RecyclerViewUtils.configRecycleView(mContext, (RecyclerView) helper.getView(R.id.groupListRecyclerView), adapter);
        adapter.setNewData(item.storeDetailList);
        int productNum = 0;
        // The count sums quantity over every product in every store. For example, one store with
        // quantities 2 and 1 and another with 3 gives 6.
        for (StoreDetailList storeDetailList : item.storeDetailList) {
            for (Product product : storeDetailList.detailList) {
                productNum += product.quantity;
            }
        }

        // Money values are in cents and go through centToCurrency. The freight suffix is left
        // empty when freight is 0.
        helper.setText(R.id.tvTotalTip, StringUtils.setHtml("共" + productNum + "件商品 实付金额：",
                "0D3B4B", ConvertUtil.centToCurrency(mContext, item.orderMain.totalMoney),
                item.orderMain.freight == 0 ? "" : "（含运费" + ConvertUtil.centToCurrency(mContext, item.orderMain.freight) + ")"));
        ((OrderFunView) helper.getView(R.id.orderFunView)).setMyGroupOrder(5, item, activity);

        // The timer is stopped and the status hidden first, so a recycled row does not keep a
        // previous order's countdown or text.
        CountdownView view = helper.getView(R.id.countdownView);
        view.stop();
        helper.setVisible(R.id.tvGroupStatusDes, false);

        view.setVisibility(View.GONE);
        // orderStatus 为 1 时，仅在 groupStatus 为 2 或 3 时显示拼团状态
        if (item.orderMain.orderStatus != 1
                || 2 == item.activityInfo.groupStatus
                || 3 == item.activityInfo.groupStatus) {
            // Only cases 1 and 3 change the view. groupStatus 2 keeps the hidden state set above.
            switch (item.activityInfo.groupStatus) {
                case 1://拼团中
                    helper.setVisible(R.id.tvGroupStatusDes, true);
                    // When the expiry check returns true, the countdown runs for the millisecond
                    // value derived from expiresDate. Otherwise the nested adapter's description
                    // is changed to a failed state and a failure message is shown.
                    if (DateUtils.getTimeCompareSize(item.activityInfo.expiresDate)) {
                        helper.setText(R.id.tvGroupStatusDes, "距离拼团成功，还剩");
                        view.start(DateUtils.getMillisToDate(item.activityInfo.expiresDate));
                        view.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setTypeDesc("拼团失败");
                        view.setVisibility(View.GONE);
                        view.stop();
                        helper.setText(R.id.tvGroupStatusDes, "该团未能按时凑齐人数，拼团失败");
                    }
                    break;
                case 3://已失效
                    view.setVisibility(View.GONE);
                    helper.setVisible(R.id.tvGroupStatusDes, true);
                    helper.setText(R.id.tvGroupStatusDes, "订单未支付，拼团失败");
                    break;
            }
        }
    }
}
