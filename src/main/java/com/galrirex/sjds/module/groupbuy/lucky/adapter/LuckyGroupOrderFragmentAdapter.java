/*
 * Binds each Order into one card of the user's group-buy order list. For every card, convert
 * builds a nested OrderDetailsAdapter over the order's store lists and sums the item quantities
 * for the total line. It then hands the order to OrderFunView and writes a status line chosen by
 * orderMain.orderTypeStatus. Taps inside the nested list open the order detail screen by order
 * code, using the activity passed to the constructor. Taps on the three child views registered in
 * convert go to the hosting fragment's child-click listener.
 */
package com.galrirex.sjds.module.groupbuy.lucky.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.order.StoreDetailList;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.module.order.adapter.OrderDetailsAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.OrderFunView;
import com.galrirex.yrkm.R;

/*
 * 我的--拼团订单列表
 * */
public class LuckyGroupOrderFragmentAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    /**
     * Used as context for the detail jumps and for OrderFunView; it is set only in the
     * constructor.
     */
    Activity activity;

    public LuckyGroupOrderFragmentAdapter(Activity activity) {
        super(R.layout.item_fragment_my_group_order);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order item) {
        // These child views report to the adapter's OnItemChildClickListener with this card's
        // position.
        holder.addOnClickListener(R.id.groupListRecyclerView)
                .addOnClickListener(R.id.llTime)
                .addOnClickListener(R.id.tvTotalTip)
        ;
        // A new nested adapter is created on every bind, so a recycled card never keeps the nested
        // list of the order it showed before.
        OrderDetailsAdapter detailListAdapter = new OrderDetailsAdapter();
        detailListAdapter.setType(6);
        detailListAdapter.setTypeDesc(item.orderMain.orderTypeStatusDesc);
        detailListAdapter.setOrder(item);
        // The details listener and the plain item listener both open the same order code, so any
        // tap in the nested list opens this order's detail.
        detailListAdapter.setOrderDetailsListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看订单
                JumpUtil.setLuckyGroupOrderDetail(activity, item.orderMain.orderCode);
            }
        });
        detailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看订单
                JumpUtil.setLuckyGroupOrderDetail(activity, item.orderMain.orderCode);
            }
        });
        RecyclerViewUtils.configRecycleView(mContext, (RecyclerView) holder.getView(R.id.groupListRecyclerView), detailListAdapter);
        detailListAdapter.setNewData(item.storeDetailList);
        // This counts units, not lines. One store holding products with quantities 1 and 2 and
        // another holding quantity 3 give 6.
        int quantity = 0;
        for (StoreDetailList out : item.storeDetailList) {
            for (Product in : out.detailList) {
                quantity += in.quantity;
            }
        }
        holder.setText(R.id.tvTotalTip, StringUtils.setHtml(("共" + quantity + "件商品 实付金额："), "0D3B4B", ConvertUtil.centToCurrency(mContext, item.orderMain.totalMoney)));
        OrderFunView orderFunView = holder.getView(R.id.orderFunView);
        orderFunView.setMyLuckyGroupOrder(6, item, activity);

        StringBuffer buffer = new StringBuffer();
        // Only one branch runs. The buffer holds HTML, which is turned into styled text at the
        // end.
        if (item.orderMain.orderTypeStatus == 7) {//失败
            // Types 1, 2 and 3 each add a refund line for refundMoney; 2 and 3 take their label
            // from the shop money control's aliases. Any other type adds no refund line.
            if (item.luckGroup.payRefundType == 1) {
                buffer.append("货款原路退回：<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext, item.luckGroup.refundMoney) + "</font>");
            } else if (item.luckGroup.payRefundType == 2) {
                buffer.append("货款退回" + PreferenceUtil.getShopMoneyControl().moneyAlias + "：<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext, item.luckGroup.refundMoney) + "</font>");
            } else if (item.luckGroup.payRefundType == 3) {
                buffer.append("货款退回" + PreferenceUtil.getShopMoneyControl().shopGoldAlias + "：<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext, item.luckGroup.refundMoney) + "</font>");
            }
            // The reward is appended only when it is positive. It is preceded by a comma because
            // it follows the refund text.
            if (item.luckGroup.meProfitMoney > 0) {
                buffer.append(",奖励金<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext, item.luckGroup.meProfitMoney) + "</font>");
            }
        } else if (item.orderMain.orderTypeStatus == 6) {//成功
            if (item.luckGroup.meProfitMoney > 0) {
                buffer.append("奖励金<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext, item.luckGroup.meProfitMoney) + "</font>");
            }
            buffer.append(" 已开团，已拼中");
        } else {
            // Any other status shows how many more members are needed; for example,
            // groupNeedNumber 5 and number 3 give 2.
            buffer.append("距离拼团成功，还差" + (item.luckGroup.groupNeedNumber - item.luckGroup.number) + "人");
        }

        ((TextView) holder.getView(R.id.tvGroupStatusDes)).setText(StringUtils.getHtmlCharSequence(buffer.toString()));
    }
}
