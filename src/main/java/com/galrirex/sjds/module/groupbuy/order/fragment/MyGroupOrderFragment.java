/*
 * Shows one tab of the user's group-buy orders as a paged list with pull-to-refresh and load-more.
 * The status filter passes in through newInstance, is read back in onCreate, and is sent with
 * every request. Both refresh and load-more call initData, which requests page + 1. The shared
 * page counter decides whether the result replaces the list or is appended to it.
 */
package com.galrirex.sjds.module.groupbuy.order.fragment;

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
import com.galrirex.sjds.module.groupbuy.order.adapter.MyGroupOrderFragmentAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class MyGroupOrderFragment extends BaseFragment {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MyGroupOrderFragmentAdapter mAdapter;

    /**
     * The status filter sent to the server. It stays 99 when no argument is supplied.
     */
    int orderTypeStatus = 99;

    public MyGroupOrderFragment() {
    }

    /**
     * The status is kept in this field; newInstance also stores it in the arguments bundle.
     */
    public MyGroupOrderFragment(int orderTypeStatus) {
        this.orderTypeStatus = orderTypeStatus;
    }

    public static Fragment newInstance(int orderTypeStatus) {
        // The value is also put in the arguments bundle, so a fragment recreated through the
        // no-argument constructor still gets it back in onCreate.
        MyGroupOrderFragment fragment = new MyGroupOrderFragment(orderTypeStatus);
        Bundle args = new Bundle();
        args.putInt("orderTypeStatus", orderTypeStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback, so a bundle without the key keeps the
            // constructor's or the default status.
            orderTypeStatus = getArguments().getInt("orderTypeStatus", orderTypeStatus);
        }
    }

    @Override
    protected void initView() {
        mAdapter = new MyGroupOrderFragmentAdapter(getActivity());
        RecyclerViewUtils.configRecycleView(getActivity(), mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses initData, which asks for the page after the current one.
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 0 makes the next request ask for page 1, and onS then replaces
                // the list instead of appending.
                page = 0;
                initData();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every registered child view of a row, whichever it is, opens that order's group
                // detail by groupCode.
                JumpUtil.setMyGroupDetail(getContext(), mAdapter.getItem(position).activityInfo.groupCode);
            }
        });
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_group_order;
    }

    @Override
    protected void initData() {
        // Requests page + 1 with a page size of 15. The swipe layout is passed to the listener
        // together with the request.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGroupOrderList(orderTypeStatus, page + 1, 15),
                new BaseRequestListener<PaginationEntity<Order, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<Order, Object> entity) {
                        super.onS(entity);
                        // The server's page number, not the local counter, decides between
                        // replacing the list (page 1) and appending to it.
                        if (entity.page == 1) {
                            mAdapter.setNewData(entity.list);
                        } else {
                            mAdapter.addData(entity.list);
                        }
                        // The new local page comes from setLoadMore, which is given the current
                        // page, the server's pageTotal and page, and the adapter.
                        page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, mAdapter);
                    }
                });
    }


}
