/*
 * Shows the product lines of one order, fetched by its order code, in a single list and lets the
 * user pick some of them to start a goods return. initData requests the order detail and fills the
 * adapter one store group at a time. It also keeps the loaded Order so the return button can pass
 * on the order's code and paid amount. The button reads the selection flags from the adapter's
 * products. A pull-to-refresh or an orderRefresh event reloads the detail.
 */
package com.galrirex.sjds.module.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.order.adapter.OrderListItemAdapter;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyReturnFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.butRefundGoods)
    TextView butRefundGoods;

    /**
     * Built in initView with the argument 4; its product rows carry the isSelect flags that the
     * return button reads.
     */
    OrderListItemAdapter mAdapter;

    /**
     * orderCode is kept in the Bundle so it survives the fragment being re-created.
     */
    public static Fragment newInstance(String orderCode) {
        ApplyReturnFragment fragment = new ApplyReturnFragment(orderCode);
        Bundle args = new Bundle();
        args.putString("orderCode", orderCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty until the constructor sets it or onCreate restores it from the arguments; it is passed
     * unchanged to getOrderDetail.
     */
    String orderCode = "";

    public ApplyReturnFragment() {
    }

    public ApplyReturnFragment(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments take precedence over the constructor value, because the framework
        // re-creates fragments through the no-argument constructor, which leaves orderCode empty.
        if (getArguments() != null && getArguments().containsKey("orderCode")) {
            orderCode = getArguments().getString("orderCode");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_apply_return;
    }

    @Override
    protected void initView() {
        setStartBus();
        mAdapter = new OrderListItemAdapter(4);
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The detail request does not use page; the reset only keeps the inherited counter
                // at zero.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.setStartRequest(ApiPublicServer.newInstance().getOrderDetail(orderCode),
                new BaseRequestListener<Order>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(Order order) {
                        super.onS(order);
                        ApplyReturnFragment.this.order = order;
                        // Flattens the store groups: the first group replaces the list and later
                        // groups append to it, so a reload drops the old rows. Stores with 2 and 3
                        // lines leave 5 rows. If storeDetailList is empty the loop does nothing
                        // and the previous rows stay.
                        for (int i = 0; i < order.storeDetailList.size(); i++) {
                            if (i == 0)   mAdapter.setNewData(order.storeDetailList.get(i).detailList);
                            else mAdapter.addData(order.storeDetailList.get(i).detailList);
                        }
                        // The return button is shown only when at least one row exists.
                        butRefundGoods.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }


    /**
     * Set only by a successful detail response; the click handler reads orderMain from it.
     */
    private Order order;

    @OnClick({R.id.butRefundGoods})
    protected void butRefundGoods() {
        // Collects the orderDetailId of each selected row in list order; duplicates are not
        // filtered.
        ArrayList<String> goodsIdList = new ArrayList<>();
        List<Product> shoppingCarList = mAdapter.getData();
        for (Product deleteGoodsParam : shoppingCarList) {
            if (deleteGoodsParam.isSelect) {
                goodsIdList.add(deleteGoodsParam.orderDetailId);
            }
        }
        // With nothing selected, an error toast is shown and no navigation happens.
        if (goodsIdList.size() == 0) {
            ToastUtil.error("至少选中一个");
            return;
        }
        // Opens the refund screen with the argument 2, the order's code and paid amount, and the
        // selected ids converted with GsonJsonUtil.getT.
        JumpUtil.setRefundOrder(getContext(), 2, order.orderMain.orderCode, order.orderMain.payMoney, GsonJsonUtil.getT(goodsIdList));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage msg) {
        switch (msg.getEvent()) {
            case orderRefresh: {
                page = 0;
                initData();
            }
            break;
        }
    }

}
