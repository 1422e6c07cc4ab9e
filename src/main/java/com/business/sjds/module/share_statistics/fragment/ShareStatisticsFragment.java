/*
 * Shows one paged list of share statistics for a given type, filled through
 * ShareStatisticsAdapter. The constructor stores the type in the arguments bundle as well as the
 * field, so initView can read it back when the fragment is recreated through the no-argument
 * constructor. Pull-to-refresh sets page to 0 and reloads, while the adapter's load-more callback
 * calls initData with the current page. Each response passes through
 * RecyclerViewUtils.setLoadMore, and its result becomes the new page, which is inherited from
 * BaseFragment.
 */
package com.business.sjds.module.share_statistics.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ShareStatistics;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.share_statistics.adapter.ShareStatisticsAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

/**
 * 单条分享明细
 */
public class ShareStatisticsFragment extends BaseFragment {

    int type;

    /**
     * Needed when the fragment is recreated by the framework; type then stays 0 until initView
     * reads it from the arguments.
     */
    public ShareStatisticsFragment() {
    }

    public ShareStatisticsFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_share_statistics;
    }

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    ShareStatisticsAdapter mAdapter;

    @Override
    protected void initView() {
        // The saved argument wins over the field, which only serves as the fallback when the key
        // is absent.
        if (getArguments() != null) type = getArguments().getInt("type", type);

        mAdapter = new ShareStatisticsAdapter();
        RecyclerViewUtils.configRecycleView(this.getContext(), mRecyclerView, mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData ask for page 1 again.
                page = 0;
                initData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

    }

    @Override
    protected void initData() {
        // Requests the page after the current one, 20 rows at a time: with page 0 it asks for page
        // 1, with page 2 it asks for page 3.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getShareStatisticsList(type, page + 1, 20),
                new BaseRequestListener<PaginationEntity<ShareStatistics, Object>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<ShareStatistics, Object> obj) {
                        super.onS(obj);
                        // Stores whatever page number setLoadMore returns, so the next load-more
                        // request follows on from it.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, obj);
                    }
                });
    }
}
