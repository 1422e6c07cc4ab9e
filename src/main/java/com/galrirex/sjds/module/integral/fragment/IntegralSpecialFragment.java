/*
 * Shows a paged, pull-to-refresh list of one activity's SKUs and opens product details when a row
 * is tapped. newInstance passes the activity and its type both as fields and in the arguments
 * bundle. initView recovers them, builds IntegralSpecialAdapter with the type, and wires
 * load-more, item click and refresh. initData fetches the next page through getProductActivitySku
 * and hands it to RecyclerViewUtils. The inherited page counter is shared by the refresh and
 * load-more callbacks.
 */
package com.galrirex.sjds.module.integral.fragment;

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
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.product.ShowActivity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.integral.adapter.IntegralSpecialAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

/**
 * 积分专区
 */
public class IntegralSpecialFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    IntegralSpecialAdapter mAdapter;
    ShowActivity showActivity;
    int activityType;

    public IntegralSpecialFragment() {
    }

    /**
     * Fills the fields directly. When Android recreates the fragment it uses the empty constructor
     * instead, so both fields stay unset until initView reads the arguments.
     */
    public IntegralSpecialFragment(ShowActivity showActivity, int type) {
        this.showActivity = showActivity;
        activityType=type;
    }

    public static Fragment newInstance(ShowActivity showActivity, int type) {
        IntegralSpecialFragment fragment = new IntegralSpecialFragment(showActivity, type);
        Bundle args = new Bundle();
        args.putSerializable("showActivity", showActivity);
        args.putInt("activityType", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        // A field value takes precedence over the arguments. The arguments are the fallback after
        // recreation, when the field is empty.
        if (showActivity == null) showActivity = (ShowActivity) getArguments().getSerializable("showActivity");
        // The current field value is the default, so a missing key keeps the type given to the
        // constructor.
        if (getArguments() != null) activityType = getArguments().getInt("activityType", activityType);
        mAdapter = new IntegralSpecialAdapter(null);
        // Set before any data loads, because the adapter does not rebind existing rows when the
        // type changes.
        mAdapter.setActivityType(activityType);
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the product id and the SKU id come from the tapped row's PropertySkus.
                JumpUtil.setProductDetails(getContext(), mAdapter.getItem(position).productId, mAdapter.getItem(position).skuId);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 0 makes initData request page 1 again.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Requests page + 1 with 15 items per page, so a page of 0 asks for page 1. showActivity
        // must be set by this point, since its activityId is read here.
        APIManager.startRequest(ApiPublicServer.newInstance().getProductActivitySku(showActivity.activityId, page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> response) {
                super.onS(response);
                // The counter returned by setLoadMore replaces page. The next load-more request
                // builds on it, and a refresh resets it.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, response);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_integral_special;
    }
}
