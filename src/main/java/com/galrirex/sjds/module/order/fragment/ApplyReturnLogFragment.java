/*
 * Lists the refund and return records of one order, 15 per page, with pull-to-refresh, load-more
 * and a tap that opens a record's after-sales detail. The order code comes from the constructor or
 * from the arguments, which initView reads again. initData asks for page+1, and the page number in
 * the response decides whether the list is replaced or extended. RecyclerViewUtils.setLoadMore
 * then returns the counter for the next request. An orderRefresh event restarts from the first
 * page.
 */
package com.galrirex.sjds.module.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyReturnLogFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The Bundle carries orderCode so it survives recreation.
     */
    public static Fragment newInstance(String orderCode) {
        ApplyReturnLogFragment fragment = new ApplyReturnLogFragment(orderCode);
        Bundle args = new Bundle();
        args.putString("orderCode", orderCode);
        fragment.setArguments(args);
        return fragment;
    }

    AftermarketAdapter mAdapter;

    /**
     * Empty until the constructor or the arguments set it; it is sent as the filter of every log
     * request.
     */
    String orderCode = "";

    public ApplyReturnLogFragment() {
    }

    public ApplyReturnLogFragment(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_apply_return_log;
    }

    @Override
    protected void initView() {
        // The arguments override the constructor value, which is lost when the framework
        // re-creates the fragment through the no-argument constructor.
        Bundle args = getArguments();
        if (args != null && args.containsKey("orderCode")) {
            orderCode = args.getString("orderCode");
        }
        setStartBus();
        mAdapter = new AftermarketAdapter(getActivity());
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        // Load-more calls initData without changing page, so the next request asks for page+1 of
        // whatever setLoadMore last stored.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is cast to OrderRefund, and both the refund order's code and its
                // refundId are passed to the detail screen.
                JumpUtil.setAftermarketDetails(getContext(), ((OrderRefund) mAdapter.getItem(position)).refundOrder.orderCode
                , ((OrderRefund) mAdapter.getItem(position)).refundOrder.refundId);
            }
        });
    }

    @Override
    protected void initData() {
        // The local counter starts at zero while the server's pages start at one: page 0 requests
        // page 1 and page 1 requests page 2, each with 15 records.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOrderRefundLogList(orderCode, page + 1, 15),
                new BaseRequestListener<PaginationEntity<OrderRefund, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<OrderRefund, Object> listPaginationEntity) {
                        super.onS(listPaginationEntity);
                        // Decided by the page in the response, not the local counter: page 1
                        // replaces the rows and any other page appends.
                        if (listPaginationEntity.page == 1)
                            mAdapter.setNewData(listPaginationEntity.list);
                        else mAdapter.addData(listPaginationEntity.list);
                        // Passes the local counter in; the returned value becomes the counter for
                        // the next load-more.
                        page = RecyclerViewUtils.setLoadMore(page, listPaginationEntity.pageTotal
                                , listPaginationEntity.page, mAdapter);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage msg) {
        switch (msg.getEvent()) {
            case orderRefresh: {
                // Same reset as pull-to-refresh, so the next response is page 1 and replaces the
                // list.
                page = 0;
                initData();
            }
            break;
        }
    }
}
