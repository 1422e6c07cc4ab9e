/*
 * Shows a paged list of order products for appraisal, filtered by the status value given at
 * creation. initView builds the adapter and wires load-more and pull-to-refresh, and both call
 * initData. initData requests the page after the current page counter, 15 items at a time. The
 * reply handler replaces the list on the first page and appends to it otherwise.
 * RecyclerViewUtils.setLoadMore then stores the new counter, which refresh, load-more and the
 * reply all share.
 */
package com.galrirex.sjds.module.appraise.fragment;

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
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.appraise.adapter.AppraiseAdapter;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

/**
 * 评价
 */
public class AppraiseFragment extends BaseFragment {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AppraiseAdapter mAdapter;
    /**
     * Sent as the first argument of getOrderComments on every request; kept in the arguments so it
     * survives recreation.
     */
    int status = 0;

    /**
     * Status is set both through the constructor and in the arguments bundle, so a fragment
     * rebuilt by the framework still gets it back in onCreate.
     */
    public static Fragment newInstance(int status) {
        AppraiseFragment fragment = new AppraiseFragment(status);
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. In that
     * case status comes only from the arguments.
     */
    public AppraiseFragment() {
    }

    public AppraiseFragment(int status) {
        this.status = status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so a bundle without the key keeps whatever
            // the constructor set.
            status = getArguments().getInt("status", status);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_appraise;
    }

    @Override
    protected void initView() {

        mAdapter = new AppraiseAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next request ask for page 1, which replaces the list
                // instead of appending.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void initData() {
        // Asks for page + 1, so a counter of 0 requests page 1 and a counter of 2 requests page 3,
        // each with 15 items. The refresh layout goes to the listener, which ties the request to
        // the refresh spinner.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOrderComments(status, page + 1, 15), new BaseRequestListener<PaginationEntity<Product, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<Product, Object> entity) {
                super.onS(entity);


                // The server's page number, not the local counter, decides between replacing and
                // appending.
                if (entity.page == 1) {

                    mAdapter.setNewData(entity.list);

                } else {

                    mAdapter.addData(entity.list);
                }
                // The helper's return value becomes the counter, so the next load-more asks for
                // the page after it.
                page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, mAdapter);

            }


        });

    }
}
