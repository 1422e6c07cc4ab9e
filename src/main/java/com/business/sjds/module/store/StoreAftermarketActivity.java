/*
 * Shows a paged list of store refund (after-sales) orders, fetched from ApiPublicServer fifteen
 * per page. Pull-to-refresh, the adapter's load-more callback and matching bus events all go
 * through initData. The inherited page counter decides which page is requested next. Setting page
 * to 0 first turns that call into a reload from page 1 that replaces the list; otherwise new rows
 * are appended. Tapping a row opens the detail screen for that refund.
 */
package com.business.sjds.module.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.OrderRefund;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.aftermarket.adapter.AftermarketAdapter;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreAftermarketActivity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    AftermarketAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_aftermarket;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("售后", true);
        mAdapter = new AftermarketAdapter(baseActivity, 8);
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so the next request asks for page 1, and onS then replaces the list rather
                // than appending to it.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the order code and the refund id come from the tapped row's refundOrder.
                JumpUtil.setAftermarketDetails(baseActivity, mAdapter.getItem(position).refundOrder.orderCode, mAdapter.getItem(position).refundOrder.refundId, 1);
            }
        });
    }

    @Override
    protected void initData() {
        // Requests page + 1: with page 0 this asks for page 1, and with page 2 it asks for page 3.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                .getStoreRefundList(page + 1, 15), new BaseRequestListener<PaginationEntity<OrderRefund, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<OrderRefund, Object> result) {
                super.onS(result);
                // A response for page 1 replaces the list, so a refresh keeps no stale rows; later
                // pages are appended.
                if (result.page == 1) {
                    mAdapter.setNewData(result.list);
                } else {
                    mAdapter.addData(result.list);
                }
                // The counter is taken from setLoadMore's return value, computed from the
                // response's page and pageTotal, so the next load-more call asks for the following
                // page.
                page = RecyclerViewUtils.setLoadMore(page, result.pageTotal ,  result.page , mAdapter);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getEvent()) {
            // Either event restarts from page 1 so the list reflects the changed order state.
            case OrderEx:
            case OrderCancelRefund:
                page = 0;
                initData();
                break;
        }
    }
}
