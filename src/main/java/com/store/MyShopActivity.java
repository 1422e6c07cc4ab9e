/*
 * Shows one store's goods and its cart summary, and starts checkout from that cart. initView reads
 * the store id from the launching intent, sets up the cart badge and posts the storeCart event;
 * onEventMessage answers that event by reloading the cart and refreshing the total, count and
 * badge. initData asks the server which display type the store uses and adds the matching goods
 * view. The submit tap reloads the cart and turns its lines into the sku list and order parameters
 * for the place-order screen.
 */
package com.store;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.StoreStoreSkuShow;
import com.business.sjds.entity.base.Cart;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;
import com.store.popup.CartStorePopupView;
import com.store.view.StoreSkuShowType1;
import com.store.view.StoreSkuShowType2;
import com.store.view.StoreSkuShowType3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MyShopActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.llStoreSkuFun)
    LinearLayout llStoreSkuFun;
    @BindView(R.id.llCartFun)
    LinearLayout llCartFun;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tvTotalNumber)
    TextView tvTotalNumber;
    QBadgeView cartNum;
    /**
     * Taken from the intent extra "storeId" in initView, and a missing extra leaves it null; every
     * request and child view here is built with it.
     */
    String storeId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_shop;
    }

    @Override
    protected void initView() {
        showHeader("", true);
        storeId = getIntent().getStringExtra("storeId");
        setStartBus();
        // The badge is attached to the cart icon and shows 0 until a storeCart reload sets the
        // real count.
        cartNum = new QBadgeView(baseActivity);
        cartNum.bindTarget(ivCart).setBadgeNumber(0)
                .setBadgeBackgroundColor(baseActivity.getResources().getColor(R.color.color_CFAE6D))
                .setBadgeTextSize(10, true);
        // The storeCart case in onEventMessage is what reloads the cart totals for this event.
        EventBusUtils.Post(new EventMessage(Event.storeCart));
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreSkuShow(storeId), new BaseRequestListener<StoreStoreSkuShow>(baseActivity) {
            @Override
            protected void onS(StoreStoreSkuShow t) {
                // Clears the container first so a repeated response does not stack a second goods
                // view; a type other than 1, 2 or 3 leaves it empty.
                llStoreSkuFun.removeAllViews();
                switch (t.type) {
                    case 1:
                        StoreSkuShowType1 storeSkuShowType1 = new StoreSkuShowType1(baseActivity, baseActivity, storeId);
                        storeSkuShowType1.setStoreId(storeId);
                        llStoreSkuFun.addView(storeSkuShowType1);
                        // Only the type 1 view gets an explicit first load, requested with 1 after
                        // it is added to the container.
                        storeSkuShowType1.getSkuList(1);
                        break;
                    case 2:
                        llStoreSkuFun.addView(new StoreSkuShowType2(baseActivity, storeId));
                        break;
                    case 3:
                        llStoreSkuFun.addView(new StoreSkuShowType3(baseActivity, storeId, t));
                        break;
                }
            }
        });
    }

    @Override
    @OnClick({R.id.ivCart, R.id.butSubmit})
    public void onClick(View v) {
        if (v.getId() == R.id.ivCart) {
            new CartStorePopupView(baseActivity, storeId).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (v.getId() == R.id.butSubmit) {
            // Checkout fetches the cart from the server again instead of reusing the totals shown
            // on screen.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreCartList(storeId), new BaseRequestListener<List<Cart>>(baseActivity) {
                @Override
                protected void onS(List<Cart> t) {
                    super.onS(t);
                    ArrayList<ActivitiesOrder> activitiesOrderList = new ArrayList<>();
                    List<ExpressFeeSkus> expressFeeSkus = new ArrayList<>();
                    // Each sku line across all carts becomes one sku id and quantity entry, and is
                    // also passed to UiView.getActivitiesOrderList together with the shared
                    // activitiesOrderList.
                    for (Cart cart : t) {
                        for (PropertySkus skus : cart.list) {
                            ExpressFeeSkus skus1 = new ExpressFeeSkus();
                            skus1.skuId = skus.skuId;
                            skus1.quantity = skus.cartQuantity;
                            expressFeeSkus.add(skus1);
                            UiView.getActivitiesOrderList(skus, 0, activitiesOrderList);
                        }
                    }
                    // An empty cart stops here with an error toast and no navigation.
                    if (expressFeeSkus.size() == 0) {
                        ToastUtil.error("请选择商品，最少一件商品才能下单");
                        return;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    // The store id reaches the place-order screen in the extra params map under
                    // otoStoreId, alongside the sku list serialized to JSON.
                    params.put("otoStoreId", storeId);
                    JumpUtil.setPlaceOrder(baseActivity, GsonJsonUtil.getT(expressFeeSkus), "", 0, activitiesOrderList, 0, 0, "", "", "", "", "", params);
                }
            });

        }
    }

    @Override
    public void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        switch (message.getEvent()) {
            case storeCart:
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreCartList(storeId), new BaseRequestListener<List<Cart>>() {
                    @Override
                    protected void onS(List<Cart> t) {
                        super.onS(t);
                        // Price is summed in a long, with each line adding quantity times retail
                        // price, while the count adds one per line regardless of quantity. For
                        // example, lines of 2 at 1500 and 1 at 300 give sumPrice 3300 and sumNum
                        // 2.
                        long sumPrice = 0;
                        int sumNum = 0;
                        for (int i = 0; i < t.size(); i++) {
                            Cart cart = t.get(i);
                            for (int j = 0; j < cart.list.size(); j++) {
                                sumPrice = sumPrice + (cart.list.get(j).cartQuantity * cart.list.get(j).retailPrice);
                                sumNum += 1;
                            }
                        }
                        tvAllMoney.setText(String.format("合计：%s", ConvertUtil.cent2yuanNoZero(sumPrice, 2, 1)));
                        tvTotalNumber.setText(String.format("已选%s件商品", sumNum));
                        // The same per-line count feeds both the label and the cart badge.
                        cartNum.setBadgeNumber(sumNum);
                    }
                });
                break;
        }
    }
}
