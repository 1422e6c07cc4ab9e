/*
 * Renders each store's cart section at checkout with a nested PlaceOrderSkuAdapter and a store
 * total. The order type and group code set on this adapter flow into every nested adapter, and
 * into the same price rule used to add up the total. The total joins a score part and a cash part
 * with "+". Either part is left out when its sum is 0, so a store with neither shows an empty
 * total.
 */
package com.galrirex.sjds.module.order.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.base.Cart;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.yrkm.R;

public class PlaceOrderAdapter extends BaseQuickAdapter<Cart, BaseViewHolder> {

    int orderType=0;
    int coinType=0;
    String groupCode;
    public PlaceOrderAdapter() {
        super(R.layout.item_place_order);
    }
    public void setOrderType(int orderType){
        this.orderType=orderType;
    }
    public void setGroupCode(String groupCode){
        this.groupCode=groupCode;
    }
    public void setCoinType(int coinType){
        this.coinType=coinType;
    }
    @Override
    protected void convert(BaseViewHolder holder, Cart item) {
        holder.setText(R.id.tvTitle,item.storeName);
        RecyclerView recyclerView = holder.getView(R.id.cartSkuRV);
        PlaceOrderSkuAdapter adapter = new PlaceOrderSkuAdapter();
        adapter.setOrderType(orderType);
        // The head-price flag is true only for order type 1 with no group code. The nested rows
        // and the total below use the same condition, so they agree.
        adapter.setHeadPrice(orderType==1&&TextUtils.isEmpty(groupCode));
        RecyclerViewUtils.configRecycleView(mContext, recyclerView, adapter);
        adapter.setNewData(item.list);
        //计算合计
        long score=0;
        long price=0;
        int activityType=-1;
        for (PropertySkus skus:item.list){
            // Only SKUs with activityType 19 and a positive activity score add to the score.
            // activityType records that 19 was seen, so the label below can be chosen.
            if(UiView.getActivityScore(skus.extInfo)>0&&skus.activityType== 19) {
                score += UiView.getActivityScore(skus.extInfo) * skus.cartQuantity;
                activityType=skus.activityType;
            }
            // Mirrors PlaceOrderSkuAdapter's price choice, so the total matches the per-SKU prices
            // shown. If a unit price comes back as 500 with a cartQuantity of 3, price grows by
            // 1500 cents.
            if(orderType==0&&skus.activityType==10){
                price += UiView.getSkuRetailPrice(skus, false)* skus.cartQuantity;
            }else {
                price += UiView.getSkuRetailPrice(skus, true, orderType==1&&TextUtils.isEmpty(groupCode))* skus.cartQuantity;
            }
        }
        StringBuffer tip=new StringBuffer();
        if(score>0&&activityType!=-1){
            // The coin's alias name and decimal places are used only when a coin type was set and
            // the stored coin has an alias. Otherwise the generic activity-score text is used.
            CoinList coin=coinType!=0?PreferenceUtil.getCoinList(coinType):null;
            tip.append(coin!=null&&coin.aliasName!=null?ConvertUtil.cent2yuanNoZero(score,coin.decimal)+coin.aliasName
                    :UiView.getOrderStringActivityScore(activityType,score,true));
        }
        // The "+" is added only when both a score part and a cash part exist.
        if(!TextUtils.isEmpty(tip.toString())&&price>0){
            tip.append("+");
        }
        if(price>0){
            tip.append(ConvertUtil.centToCurrency(mContext,price));
        }
        holder.setText(R.id.tvTotal, UiView.setNumSize(tip.toString(), 1.3f));
    }

}
