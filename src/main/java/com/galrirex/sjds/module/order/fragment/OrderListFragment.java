/*
 * Shows a paged list of orders filtered by one status value. It reloads from the first page
 * whenever the fragment resumes, is pulled to refresh, or receives an orderRefresh, orderConfirm
 * or orderCancel event. initData sends the status, page+1 and a fixed "3" to getOrderList, and the
 * page in the response decides between replacing and appending rows. Tapping a child view of a row
 * opens that order's details; tapping the row itself does nothing.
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
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.order.adapter.OrderListAdapter;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment {

    public static Fragment newInstance(int orderStatus) {
        OrderListFragment fragment = new OrderListFragment(orderStatus);
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A value of 0 means no filter: initData then sends an empty string instead of the number.
     */
    private int orderStatus = 0;

    public OrderListFragment() {
    }

    public OrderListFragment(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_order_list;
    }

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    OrderListAdapter mAdapter;

    @Override
    protected void initView() {
        // The arguments take precedence over the constructor value; if the key is absent, the
        // current value is kept as the default.
        if (getArguments() != null) orderStatus = getArguments().getInt("orderStatus", orderStatus);
        setStartBus();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });

        mAdapter = new OrderListAdapter(getActivity());
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        // Only child-view clicks navigate; the order code is read from the row at that adapter
        // position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setOrderDetails(getContext(), mAdapter.getItem(position).orderMain.orderCode);
            }
        });
        // Load-more reuses initData with the current counter, so it fetches page+1.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

        // 条目点击不做处理
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Reloads from the first page on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resetting before loading means that returning to this screen always shows fresh
        // first-page data.
        page = 0;
        initData();
    }

    @Override
    protected void initData() {
        // Status 0 becomes "" and any other status becomes its decimal text, so status 2 sends
        // "2". With page 0 the request asks for page 1.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOrderList(orderStatus == 0 ? "" : orderStatus + "", page + 1, "3"),
                new BaseRequestListener<PaginationEntity<Order, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<Order, Object> listPaginationEntity) {
                        super.onS(listPaginationEntity);
                        //刷新逻辑
                        if (listPaginationEntity.page == 1) mAdapter.setNewData(listPaginationEntity.list);
                        else mAdapter.addData(listPaginationEntity.list);
                        // setLoadMore returns the new page counter from the page just received and
                        // pageTotal, so two answers of one page (create and resume) count it once.
                        page = RecyclerViewUtils.setLoadMore(listPaginationEntity.page - 1, listPaginationEntity.pageTotal, listPaginationEntity.page, mAdapter);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage msg) {
        switch (msg.getEvent()) {
            // The three events fall through to one shared reload from page 1; any other event is
            // ignored.
            case orderRefresh:
            case orderConfirm:
            case orderCancel:
                page = 0;
                initData();
                break;
        }
    }

}
