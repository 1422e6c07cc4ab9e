/*
 * Renders one lucky-group order card with a nested store and product list, the total item count,
 * the paid amount, the order action view and a status line built as HTML. A new
 * OrderDetailsAdapter is created on each bind, and taps on it open the order detail screen unless
 * a stored config value is "1". Clicks on three child views are only registered here; the hosting
 * fragment's child-click listener decides what they do.
 */
package com.business.sjds.module.groupbuy.lucky.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.order.StoreDetailList;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.module.order.adapter.OrderDetailsAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.OrderFunView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.util.Utils;

public class LuckyGroupOrderFragmentAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    /**
     * Set once by the constructor, used to start detail screens, and handed to the order action
     * view.
     */
    Activity activity;
    public LuckyGroupOrderFragmentAdapter(Activity activity) {
        super(R.layout.item_fragment_my_group_order);
        this.activity=activity;
    }


    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Registering these lets the adapter's OnItemChildClickListener receive taps on the nested
        // list, the time row and the total line.
        helper.addOnClickListener(R.id.groupListRecyclerView).addOnClickListener(R.id.llTime).addOnClickListener(R.id.tvTotalTip);
        // The nested adapter is tagged with type 6 and given the order and its type description.
        // Its row taps and its detail taps both use the same detail-jump rule.
        OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter();
        orderDetailsAdapter.setType(6);
        orderDetailsAdapter.setTypeDesc(item.orderMain.orderTypeStatusDesc);
        orderDetailsAdapter.setOrder(item);
        orderDetailsAdapter.setOrderDetailsListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(PreferenceUtil.getLuckGroupDetailControlConfig().equals("1")){
                    return;
                }
                JumpUtil.setLuckyGroupOrderDetail(activity, item.orderMain.orderCode);
            }
        });
        orderDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(PreferenceUtil.getLuckGroupDetailControlConfig().equals("1")){
                    return;
                }
                JumpUtil.setLuckyGroupOrderDetail(activity, item.orderMain.orderCode);
            }
        });
        RecyclerViewUtils.configRecycleView(mContext, (RecyclerView) helper.getView(R.id.groupListRecyclerView), orderDetailsAdapter);
        orderDetailsAdapter.setNewData(item.storeDetailList);
        int productQuantity = 0;
        // Sums quantity over every product of every store, so stores holding quantities 1 and 2
        // plus a store holding 3 give 6.
        for (StoreDetailList storeDetailList : item.storeDetailList) {
            for (Product product : storeDetailList.detailList) {
                productQuantity += product.quantity;
            }
        }
        // The amount uses totalMoney while isPay is 0 and payMoney otherwise, formatted with the
        // order's score, coin alias name and coin decimals.
        helper.setText(R.id.tvTotalTip, StringUtils.setHtml("共" + productQuantity + "件商品 实付金额：", "0D3B4B", UiView.getTotalMoney(item.orderMain.payScore, item.orderMain.coinAliasName, item.orderMain.coinDecimal, item.orderMain.isPay == 0 ? item.orderMain.totalMoney : item.orderMain.payMoney, 1)));
        OrderFunView tvRebate = helper.getView(R.id.orderFunView);
        tvRebate.setMyLuckyGroupOrder(6, item, activity);
        StringBuffer stringBuffer = new StringBuffer();
        // For status 7, the refund line picks its wording by payRefundType 1, 2 or 3, with the
        // latter two taking their names from the shop money aliases. Any other type adds no refund
        // text. A positive reward amount is appended after a comma.
        if (item.orderMain.orderTypeStatus==7){
            if (item.luckGroup.payRefundType==1) {
                stringBuffer.append("货款原路退回：<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext,item.luckGroup.refundMoney) + "</font>");
            }else if (item.luckGroup.payRefundType==2) {
                stringBuffer.append("货款退回" + PreferenceUtil.getShopMoneyControl().moneyAlias + "：<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext,item.luckGroup.refundMoney) + "</font>");
            }else if (item.luckGroup.payRefundType==3) {
                stringBuffer.append("货款退回" + PreferenceUtil.getShopMoneyControl().shopGoldAlias + "：<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext,item.luckGroup.refundMoney) + "</font>");
            }
            if(item.luckGroup.meProfitMoney >0){
                stringBuffer.append( ",奖励金<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext,item.luckGroup.meProfitMoney) + "</font>");
            }
        }else if (item.orderMain.orderTypeStatus==6 ){
            // For status 6, the reward comes first when it is positive, followed by a fixed
            // joined-and-won note.
            if(item.luckGroup.meProfitMoney >0){
                stringBuffer.append( "奖励金<font color='#0D3B4B' > " + ConvertUtil.centToCurrency(mContext,item.luckGroup.meProfitMoney) + "</font>");
            }

            stringBuffer.append(" 已开团，已拼中");
        }else{
            // For other statuses, the remaining head count is shown when the flag allows it:
            // groupNeedNumber 5 with number 3 shows 2.
            if(Utils.isShowGroupNeedNumber()) {
                stringBuffer.append("距离拼团成功，还差" + (item.luckGroup.groupNeedNumber - item.luckGroup.number) + "人");
            }
        }

        // The buffer carries font tags around the amounts, so it is parsed as HTML for the colours
        // to render.
        helper.<TextView>getView(R.id.tvGroupStatusDes).setText(StringUtils.getHtmlCharSequence(stringBuffer.toString()));
    }
}
