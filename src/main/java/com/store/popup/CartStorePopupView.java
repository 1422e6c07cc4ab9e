/*
 * Shows the shopping cart of one store in a popup, with a running total, a count of products and a
 * badge on the cart icon. The cart list is requested from the server on construction and on each
 * pull-to-refresh; the response fills the adapter and the summary views. Tapping a store row
 * toggles the selection of the whole row, and the totals are then recomputed from the selected
 * items only. The submit button requests the cart again and opens the order screen with every item
 * in that fresh response.
 */
package com.store.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Cart;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.home.adapter.CartAdapter;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import razerdp.basepopup.BasePopupWindow;

/**
 * description：购物车弹出框
 */

public class CartStorePopupView extends BasePopupWindow implements View.OnClickListener {
    ImageView ivCart;
    TextView tvAllMoney, tvTotalNumber;
    TextView butSubmit;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    private QBadgeView cartNum;
    String storeId;
    CartAdapter mAdapter;

    public CartStorePopupView(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        // The adapter exists only if onViewCreated has already run by this point; otherwise it is
        // built later without the store id.
        if (mAdapter != null) mAdapter.setStoreId(storeId);
        setCarDta();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_cart_store);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ivCart = findViewById(R.id.ivCart);
        tvAllMoney = findViewById(R.id.tvAllMoney);
        tvTotalNumber = findViewById(R.id.tvTotalNumber);
        butSubmit = findViewById(R.id.butSubmit);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        cartNum = (QBadgeView) new QBadgeView(getContext())
                .bindTarget(ivCart)
                .setBadgeNumber(0)
                .setBadgeBackgroundColor(getContext().getResources().getColor(R.color.color_CFAE6D))
                .setBadgeTextSize(10, true);

        // A pull-to-refresh reloads the whole cart and resets both the totals and the badge.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setCarDta();
            }
        });
        mAdapter = new CartAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the row's own flag first and then copies the new value to each of its
                // items, so the row and its items agree before the totals are recomputed.
                mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect;
                boolean isSelect = mAdapter.getItem(position).isSelect;
                for (PropertySkus p : mAdapter.getData().get(position).list) {
                    p.isSelect = isSelect;
                }
                // Passing false re-derives each row flag from its items and then recounts only the
                // selected items.
                setRefreshSelected(false);
            }
        });
        mAdapter.setonEvent(new CartAdapter.onEvent() {
            @Override
            public void onEvent() {

            }
        });

        ivCart.setOnClickListener(this::onClick);
        butSubmit.setOnClickListener(this::onClick);
    }

    /**
     * Totals here cover every item in the response, whatever its selection state. Example: items
     * of quantity 2 at 150 and quantity 1 at 300 give a total of 600 and a count of 2.
     */
    public void setCarDta() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreCartList(storeId), new BaseRequestListener<List<Cart>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(List<Cart> datas) {
                super.onS(datas);
                long allMoney = 0;
                int gNum = 0;
                for (int i = 0; i < datas.size(); i++) {
                    Cart cart = datas.get(i);
                    for (int j = 0; j < cart.list.size(); j++) {
                        allMoney += (cart.list.get(j).cartQuantity * cart.list.get(j).retailPrice);
                        // Counts item lines, not quantities, so the badge shows how many distinct
                        // items are in the cart.
                        gNum += 1;
                    }
                }
                // The total is in the unit of retailPrice; cent2yuanNoZero formats it for display.
                tvAllMoney.setText(String.format("合计：%s", ConvertUtil.cent2yuanNoZero(allMoney, 2, 1)));
                tvTotalNumber.setText(String.format("已选%s件商品", gNum));
                cartNum.setBadgeNumber(gNum);
                mAdapter.setNewData(datas);
            }
        });
    }

    /**
     * With isAll true every row and item is marked selected; with false the row flags are rebuilt
     * from their items. Either way the totals use only the selected items and sum their
     * quantities. Example: a selected item of quantity 2 at 150 next to an unselected item gives
     * 300 and 2 products.
     */
    public void setRefreshSelected(boolean isAll) {
        int gNum = 0;
        int allMoney = 0;
        if (isAll) {
            for (Cart cart : mAdapter.getData()) {
                cart.isSelect = isAll;
                for (PropertySkus p : cart.list) {
                    p.isSelect = isAll;
                }
            }
        } else {
            // a cart is selected only when all of its skus are selected
            for (Cart cart : mAdapter.getData()) {
                boolean isAll1 = true;
                for (PropertySkus p : cart.list) {
                    if (!p.isSelect) {
                        isAll1 = false;
                    }
                }
                cart.isSelect = isAll1;
            }
        }

        // Redraws the rows so their checkboxes match the flags that were just set.
        mAdapter.notifyDataSetChanged();
        for (Cart cart : mAdapter.getData()) {
            for (PropertySkus p : cart.list) {
                if (p.isSelect) {
                    allMoney += (p.retailPrice * p.cartQuantity);
                    gNum += p.cartQuantity;
                }
            }
        }
        tvAllMoney.setText(String.format("合计：%s", ConvertUtil.cent2yuanNoZero(allMoney, 2, 1)));
        tvTotalNumber.setText(String.format("已选%s件商品", gNum));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCart) {
            this.dismiss();
        } else if (v.getId() == R.id.butSubmit) {
            // Requests the cart again instead of using the adapter data, so the order matches the
            // server's current cart.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreCartList(storeId), new BaseRequestListener<List<Cart>>(getContext()) {
                @Override
                protected void onS(List<Cart> datas) {
                    super.onS(datas);
                    ArrayList<ActivitiesOrder> activitiesOrderList = new ArrayList<>();
                    List<ExpressFeeSkus> skus = new ArrayList<>();
                    for (Cart cart : datas) {
                        for (PropertySkus p : cart.list) {
                            ExpressFeeSkus expressFeeSkus = new ExpressFeeSkus();
                            expressFeeSkus.skuId = p.skuId;
                            expressFeeSkus.quantity = p.cartQuantity;
                            skus.add(expressFeeSkus);
                            // Adds the item's activity entries to activitiesOrderList, which goes
                            // to the order screen together with the sku list.
                            UiView.getActivitiesOrderList(p, 0, activitiesOrderList);
                        }
                    }
                    // An empty cart shows an error toast and stops here without opening the order
                    // screen.
                    if (skus.size() == 0) {
                        ToastUtil.error("请选择商品，最少一件商品才能下单");
                        return;
                    }
                    HashMap<String, Object> maps = new HashMap<>();
                    // The store id is passed to the order screen under the key otoStoreId.
                    maps.put("otoStoreId", CartStorePopupView.this.storeId);
                    JumpUtil.setPlaceOrder(CartStorePopupView.this.getContext(), GsonJsonUtil.getT(skus), "", 0, activitiesOrderList, 0, 0, "", "", "", "", "", maps);
                }
            });
        }

    }
}
