/*
 * Shows the logged-in user's sale cart as Cart groups holding PropertySkus, and lets the user
 * select items to either check out or delete. The edit label's text is the mode flag: "编辑" means
 * checkout mode and "完成" means delete mode, and onClick, UpEdit and setRefreshSelected all branch
 * on it. Selection lives in isSelect flags on carts and skus. Each selection change ends in
 * setRefreshSelected, which reconciles those flags, redraws the list and recomputes count and
 * price. initData reloads the cart from the server and runs again after a delete and on
 * pull-to-refresh.
 */
package com.galrirex.sjds.module.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Cart;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.home.adapter.CartAdapter;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车页面
 */

public class CartHomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cb_Select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.llDisplay)
    LinearLayout llDisplay;
    @BindView(R.id.llCartNo)
    ConstraintLayout llCartNo;
    /**
     * Its data list holds the only copy of the selection flags that every method here reads and
     * writes.
     */
    CartAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_cart;
    }

    @OnClick({R.id.cb_Select_all, R.id.edit, R.id.tvSubmit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                // The select-all box is cleared first so that setRefreshSelected(true) deselects
                // everything; UpEdit then switches mode, so no selection carries over between
                // checkout and delete.
                cbSelectAll.setChecked(false);
                setRefreshSelected(true);
                UpEdit();
                break;
            case R.id.cb_Select_all:
                // The checkbox has already toggled when the click arrives, so its new checked
                // state is pushed down to every cart and sku.
                setRefreshSelected(true);
                break;
            case R.id.tvSubmit:
                // Collects the skuIds of every selected item across all carts; an empty result
                // stops here with a prompt in either mode.
                List<String> PropertySkus = new ArrayList<>();
                for (Cart cart :
                        mAdapter.getData()) {
                    for (PropertySkus skus :
                            cart.list) {
                        if (skus.isSelect)
                            PropertySkus.add(skus.skuId);
                    }
                }
                if (PropertySkus.size() == 0) {
                    ToastUtil.error("请选择商品");
                    return;
                }
                // Delete mode removes the selected skus from the sale cart, then reloads with
                // initData so the list and totals match the server.
                if (edit.getText().equals("完成")) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("skuIds", PropertySkus.toArray());
                    map.put("type", "sale");
                    APIManager.startRequest(ApiPublicServer.newInstance().setCartRemoveSku(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(getActivity()) {
                        @Override
                        protected void onS(Object o) {
                            super.onS(o);
                            ToastUtil.success("移除购物车成功");
                            initData();
                        }
                    });
                } else {
                // Checkout mode turns each selected sku into an ExpressFeeSkus with its cart
                // quantity; isActivitiesOrder(2) decides whether extInfo's activity is also passed
                // as an ActivitiesOrder.
                ArrayList<ActivitiesOrder> ActivitiesOrders = new ArrayList<>();
                List<ExpressFeeSkus> l = new ArrayList<>();
                for (Cart cart :
                        mAdapter.getData()) {
                    for (PropertySkus skus :
                            cart.list) {
                        if (skus.isSelect) {
                            ExpressFeeSkus expressFeeSkus = new ExpressFeeSkus();
                            expressFeeSkus.skuId = skus.skuId;
                            expressFeeSkus.quantity = skus.cartQuantity;
                            l.add(expressFeeSkus);
                            if (skus.isActivitiesOrder(2)) {
                                ActivitiesOrder activitiesOrder = new ActivitiesOrder();
                                activitiesOrder.activityId = skus.extInfo.activityId;
                                activitiesOrder.itemId = skus.skuId;
                                ActivitiesOrders.add(activitiesOrder);
                            }
                            // For activityType 10, cashCouponInfo must be non-null, and an entry
                            // is added only when extInfo exists and its activityId equals the
                            // coupon's.
                            if (skus.activityType == 10 && !TextUtils.isEmpty(skus.cashCouponInfo.activityId)) {
                                ActivitiesOrder activitiesOrder = new ActivitiesOrder();
                                if (skus.extInfo != null && TextUtils.equals(skus.extInfo.activityId, skus.cashCouponInfo.activityId)) {
                                    activitiesOrder.activityId = skus.cashCouponInfo.activityId;
                                    activitiesOrder.itemId = skus.skuId;
                                    ActivitiesOrders.add(activitiesOrder);
                                }
                            }
                        }
                    }
                }
                // Hands the selected skus, serialized to JSON, and the activity entries to
                // setPlaceOrder.
                JumpUtil.setPlaceOrder(getContext(), GsonJsonUtil.getT(l), "", 0, ActivitiesOrders, 0);
            }
            break;
        }
    }


    /**
     * Switches mode by rewriting the edit and submit labels; delete mode hides llDisplay with
     * INVISIBLE, which keeps its space so the bottom bar does not shift.
     */
    private void UpEdit() {
        if (this.edit.getText().equals("完成")) {
            this.edit.setText("编辑");
            this.tvSubmit.setText("结算");
            llDisplay.setVisibility(View.VISIBLE);
        } else {
            this.edit.setText("完成");
            this.tvSubmit.setText("删除");
            llDisplay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initView() {
        setStartBus();
        setHiddenChangedBo(true);
        mAdapter = new CartAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        // Tapping a group's child view flips that group's flag and copies it to all its skus; the
        // false path then rebuilds group flags and totals.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect;
                boolean isSelect = mAdapter.getItem(position).isSelect;
                for (PropertySkus propertySkus :
                        mAdapter.getData().get(position).list) {
                    propertySkus.isSelect = isSelect;
                }
                setRefreshSelected(false);
            }
        });
        // The adapter's callback only triggers a recompute from the current flags.
        mAdapter.setonEvent(new CartAdapter.onEvent() {
            @Override
            public void onEvent() {
                setRefreshSelected(false);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // Nothing is requested when logged out, so the list keeps whatever it showed before.
        if (SessionUtil.getInstance().isLogin()) {
            APIManager.startRequest(ApiPublicServer.newInstance().getCartList("sale"), new BaseRequestListener<List<Cart>>(mSwipeRefreshLayout) {
                @Override
                protected void onS(List<Cart> cartList) {
                    super.onS(cartList);
                    // An empty cart shows the llCartNo placeholder; setRefreshSelected(false) then
                    // derives group flags from the fetched sku flags and resets the totals.
                    llCartNo.setVisibility(cartList.size() > 0 ? View.GONE : View.VISIBLE);
                    mAdapter.setNewData(cartList);
                    setRefreshSelected(false);
                }
            });
        }
    }

    /**
     * With isRefresh true, the select-all box state is forced onto every cart and sku. With false,
     * each cart is selected only if all its skus are, so a cart with no skus counts as selected,
     * and the select-all box is unchecked even when everything is selected.
     */
    public void setRefreshSelected(boolean isRefresh) {
        if (isRefresh) {
            boolean isSelect = cbSelectAll.isChecked();
            for (Cart cart : mAdapter.getData()) {
                cart.isSelect = isSelect;
                for (PropertySkus propertySkus : cart.list) {
                    propertySkus.isSelect = isSelect;
                }
            }
        } else {
            for (Cart cart : mAdapter.getData()) {
                boolean isSelect = true;
                for (PropertySkus propertySkus : cart.list) {
                    if (!propertySkus.isSelect) {
                        isSelect = false;
                    }
                }
                cart.isSelect = isSelect;
            }
            cbSelectAll.setChecked(false);

        }
        mAdapter.notifyDataSetChanged();

        // Only selected skus count, each adding retailPrice times cartQuantity cast to long; a
        // retailPrice of 1250 with quantity 3 adds 3750 to cents and 3 to the count.
        long cents = 0;
        int cartQuantity = 0;
        for (Cart cart : mAdapter.getData()) {
            for (PropertySkus propertySkus : cart.list) {
                if (propertySkus.isSelect) {
                    cents += (long) (propertySkus.retailPrice * propertySkus.cartQuantity);
                    cartQuantity += propertySkus.cartQuantity;
                }
            }
        }
        // Submit is disabled when nothing is selected; the price updates only in checkout mode, so
        // in delete mode tvPrice keeps its last value.
        tvSubmit.setEnabled(cartQuantity != 0);
        if (edit.getText().equals("编辑")) {
            tvSubmit.setText("结算（" + cartQuantity + "）");
            tvPrice.setText(ConvertUtil.centToCurrency(getContext(), cents));
        } else {
            tvSubmit.setText("删除（" + cartQuantity + "）");
        }
    }

    /**
     * Posts Event.Home on the event bus for other subscribers to handle.
     */
    @OnClick(R.id.tvGoWalk)
    protected void setTvGoWalk() {
        EventBusUtils.Post(new EventMessage(Event.Home));
    }

    /**
     * Runs on the main thread because it touches views; on cartAdd it only recomputes from the
     * flags already in memory and does not refetch the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getEvent()) {
            case cartAdd:
                setRefreshSelected(false);
                break;
        }
    }

}
