/*
 * A LinearLayout that lists a store's SKU display sections through HomePageAdapter. Data handed to
 * the Activity constructor is shown right away. Pull-to-refresh fetches the sections for storeId
 * again and replaces the whole adapter list with the response.
 */
package com.store.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.StoreStoreSkuShow;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.home.adapter.HomePageAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.http.APIManager;

import java.util.ArrayList;

public class StoreSkuShowType3 extends LinearLayout{
    private View view;

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    private Activity activity;
    private HomePageAdapter mAdapter;
    String storeId;
    StoreStoreSkuShow entity;

    /**
     * The fields are set before initViews because initViews gives activity and storeId to the
     * adapter and reads entity.
     */
    public StoreSkuShowType3(Activity activity, String storeId, StoreStoreSkuShow page) {
        super(activity);
        this.storeId=storeId;
        this.activity = activity;
        this.entity=page;
        initViews();
    }

    /**
     * From XML, activity, storeId and entity stay null, so the adapter gets nulls and shows
     * nothing until a refresh.
     */
    public StoreSkuShowType3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        view = inflate(getContext(), R.layout.sjds_view_store_sku_show_type3, this);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        // Starts empty, so rows appear only after setNewData.
        mAdapter = new HomePageAdapter(new ArrayList<>());
        mAdapter.setActivity(activity);
        mAdapter.setStoreId(storeId);
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);

        // A refresh is the only path in this view that fetches data.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // entity is absent when inflated from XML
        if (entity != null) {
            mAdapter.setNewData(entity.page);
        }
    }

    /**
     * The listener is given the refresh layout, and a response replaces both entity and all
     * adapter rows.
     */
    private void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreSkuShow(storeId),
                new BaseRequestListener<StoreStoreSkuShow>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(StoreStoreSkuShow page) {
                        entity=page;
                        mAdapter.setNewData(entity.page);
                    }
                });
    }

}
