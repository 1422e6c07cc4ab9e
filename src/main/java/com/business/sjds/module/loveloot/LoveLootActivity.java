/*
 * Shows a paged list of LuckGroupTreasure entries fetched from getLuckGroupTreasureList. initView
 * wires the adapter, pull-to-refresh and load-more. initData requests the page after the current
 * page counter, 15 items at a time, and stores the counter returned by
 * RecyclerViewUtils.setLoadMore. Refresh resets the counter to 0 before fetching, while load-more
 * fetches with the counter as it stands.
 */
package com.business.sjds.module.loveloot;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.loveloot.adapter.LoveLootAdapter;
import com.business.sjds.module.loveloot.bean.LuckGroupTreasure;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class LoveLootActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    LoveLootAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_love_loot;
    }

    @Override
    protected void initView() {
        showHeader("幸运锦鲤", true);
        mAdapter = new LoveLootAdapter();
        RecyclerViewUtils.configRecycleView(getBaseContext(), mRecyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the following request ask for page 1 again.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnLoadMoreListener(() -> initData(), mRecyclerView);
    }

    @Override
    protected void initData() {
        // Asks for page + 1, so with the counter at 0 the first call requests page 1 of 15 items;
        // the swipe layout is handed to the listener.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getLuckGroupTreasureList(page + 1, 15),
                new BaseRequestListener<PaginationEntity<LuckGroupTreasure, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<LuckGroupTreasure, Object> entity) {
                        super.onS(entity);
                        // The returned value replaces the counter, so the next load-more call
                        // fetches the following page.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                    }
                });
    }
}
