/*
 * Shows the user's group-buy orders for one orderTypeStatus as a paged list with pull-to-refresh.
 * newInstance puts the status into both a field and the arguments. initView reads it back, builds
 * LuckyGroupOrderFragmentAdapter, and wires the load-more, refresh and child-click listeners.
 * initData fetches the next page of 15 orders for that status.
 */
package com.galrirex.sjds.module.groupbuy.lucky.fragment;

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
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.groupbuy.lucky.adapter.LuckyGroupOrderFragmentAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class LuckyGroupOrderFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * 99 is only the field default. It is overwritten with the caller's value from the constructor or the arguments.
     */
    int orderTypeStatus = 99;
    LuckyGroupOrderFragmentAdapter mAdapter;
    /**
     * The key under which newInstance stores the status and initView reads it back.
     */
    private static final String ARG_ORDER_TYPE_STATUS = "orderTypeStatus";

    public LuckyGroupOrderFragment() {
    }

    public LuckyGroupOrderFragment(int orderTypeStatus) {
        this.orderTypeStatus = orderTypeStatus;
    }

    public static Fragment newInstance(int orderTypeStatus) {
        LuckyGroupOrderFragment fragment = new LuckyGroupOrderFragment(orderTypeStatus);
        // The status is kept in the arguments so it survives recreation.
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_TYPE_STATUS, orderTypeStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The current value serves as the fallback, so a Bundle without the key leaves the
            // status unchanged.
            orderTypeStatus = getArguments().getInt(ARG_ORDER_TYPE_STATUS, orderTypeStatus);
        }
        mAdapter = new LuckyGroupOrderFragmentAdapter(getActivity());
        RecyclerViewUtils.configRecycleView(getActivity(), mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes this initData call request page 1 again.
                page = 0;
                initData();
            }
        });
        // Receives taps from the child views that the adapter registers in convert. The view is
        // never checked, so every one of them opens the same detail screen.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setLuckyGroupOrderDetail(getContext(), ((Order) mAdapter.getItem(position)).orderMain.orderCode);
            }
        });
    }

    @Override
    protected void initData() {
        // Requests page + 1 with 15 orders per page for the current status. It uses mAdapter in
        // the callback, so initView must have run first.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckGroupOrderList(orderTypeStatus, page + 1, 15),
                new BaseRequestListener<PaginationEntity<Order, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<Order, Object> response) {
                        super.onS(response);
                        // The value that setLoadMore returns becomes page, so the next load-more
                        // request asks for one more than it.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, response);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_group_order;
    }
}
