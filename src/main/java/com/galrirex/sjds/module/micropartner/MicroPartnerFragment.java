/*
 * Shows a paged, pull-to-refresh list of SKUs for one ShowActivity, requesting 15 items at a time
 * by its shopRuleId. newInstance stores the activity and an activity type both in fields and in
 * the arguments Bundle, and initView reads them back when the fields are empty after recreation.
 * initView then builds the adapter, hooks load-more to initData, sends item taps to the product
 * details screen, and resets the inherited page counter on refresh. initData always asks for page
 * + 1, and the page value returned by RecyclerViewUtils.setLoadMore becomes the base for the next
 * request.
 */
package com.galrirex.sjds.module.micropartner;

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

public class MicroPartnerFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    IntegralSpecialAdapter mAdapter;
    /**
     * Set by the two-argument constructor, or restored from the "showActivity" argument in
     * initView.
     */
    ShowActivity showActivity;
    int activityType;

    /**
     * Android uses this no-argument constructor when it recreates the fragment, which leaves
     * showActivity null and activityType 0 until initView reads the arguments.
     */
    public MicroPartnerFragment() {
    }

    /**
     * newInstance passes both values through this constructor, and keeps both in the arguments
     * Bundle it sets.
     */
    public MicroPartnerFragment(ShowActivity showActivity, int activityType) {
        this.showActivity = showActivity;
        this.activityType = activityType;
    }

    public static Fragment newInstance(ShowActivity showActivity, int activityType) {
        Fragment fragment = new MicroPartnerFragment(showActivity, activityType);
        Bundle args = new Bundle();
        args.putSerializable("showActivity", showActivity);
        args.putInt("activityType", activityType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The Bundle is read only when the constructor did not supply a value, which is the case
        // after recreation.
        if (showActivity == null) showActivity = (ShowActivity) getArguments().getSerializable("showActivity");
        // The current activityType serves as the default, so a missing key keeps whatever the
        // constructor set.
        if (getArguments() != null) activityType = getArguments().getInt("activityType", activityType);
        mAdapter = new IntegralSpecialAdapter(null);
        // The adapter gets the type before any data arrives, so the first bound rows already use
        // it.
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
                // The tapped item's productId and skuId decide which product details open.
                JumpUtil.setProductDetails(getContext(),
                        mAdapter.getItem(position).productId,
                        mAdapter.getItem(position).skuId);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData ask for page 1. For example, after three loaded
                // pages a refresh starts again from the first page.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // showActivity must be non-null here, because shopRuleId is read directly from it.
        APIManager.startRequest(ApiPublicServer.newInstance().getMicroPartnerSkuList(
                showActivity.shopRuleId,
                page + 1,
                15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> data) {
                super.onS(data);
                // The returned value replaces page, so the next load-more request asks for that
                // value plus one.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, data);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        // The layout is shared with the integral special screen. It must contain the
        // mSwipeRefreshLayout and mRecyclerView ids that the binding requires.
        return R.layout.fragment_integral_special;
    }
}
