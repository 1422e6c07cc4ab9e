/*
 * Shows a paged after-sales (refund) order list with pull-to-refresh and load-more. Load-more,
 * refresh and the event handler all funnel into initData, which requests the page after the
 * current page counter, 15 items at a time. The response's own page number decides whether the
 * list is replaced or appended. RecyclerViewUtils.setLoadMore then gives back the new counter.
 * Tapping a row opens the refund details for that row's order code and refund id.
 */
package com.galrirex.sjds.module.aftermarket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.OrderRefund;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.aftermarket.adapter.AftermarketAdapter;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后
 */
public class AftermarketActivity extends BaseActivity {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AftermarketAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_aftetmarket;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("售后",true);
        mAdapter = new AftermarketAdapter(baseActivity);
        RecyclerViewUtils.configRecycleView(baseActivity,mRecyclerView,mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        },mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData ask for page 1, which the callback treats as a
                // full replacement of the list.
                page = 0;
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The details screen needs both the order code and the refund id of the tapped row
                // to fetch its data.
                JumpUtil.setAftermarketDetails(baseActivity,mAdapter.getItem(position).refundOrder.orderCode,mAdapter.getItem(position).refundOrder.refundId);
            }
        });
    }

    @Override
    protected void initData() {
        // The request asks for page+1, so a counter of 0 fetches page 1 and a counter of 2 fetches
        // page 3.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOrderRefundList(page+1,15), new BaseRequestListener<PaginationEntity<OrderRefund, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<OrderRefund, Object> entity) {
                super.onS(entity);
                // The branch uses the server-reported page rather than the local counter, so a
                // page-1 reply always replaces stale rows.
                if(entity.page == 1){
                    mAdapter.setNewData(entity.list);
                }else{
                    mAdapter.addData(entity.list);
                }
                // The returned value becomes the counter used by the next load-more request.
                page = RecyclerViewUtils.setLoadMore(page,entity.pageTotal,entity.page,mAdapter);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage e) {
        // A cancelled refund or a submitted express reloads the list from page 1; other events are
        // ignored.
        switch (e.getEvent()){
            case OrderCancelRefund:
            case OrderEx:
                page = 0;
                initData();
                break;
        }
    }
}
