/*
 * Paged list of profit details for one share region and coin type, opened with id and coinType
 * passed as intent extras. Pull-to-refresh sets page back to 0 and reloads, while the adapter's
 * load-more callback continues from the current page. Both paths go through initData, and the page
 * returned by RecyclerViewUtils.setLoadMore becomes the new page.
 */
package com.business.sjds.module.shareholder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.RegionProfitDetail;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.rewar.adapter.SharerRegionDetailedAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class SharerRegionDetailedActivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_share_region_detailed;
    }

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    SharerRegionDetailedAdapter mAdapter;

    @Override
    protected void initView() {
        showHeader("明细", true);
        // A missing id extra sets id to null here, replacing the empty default.
        id = getIntent().getStringExtra("id");
        // coinType falls back to 1 when the extra is absent, so the field's initial 0 is replaced
        // as soon as initView runs.
        coinType = getIntent().getIntExtra("coinType", 1);
        mAdapter = new SharerRegionDetailedAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData fetch page 1 again.
                page = 0;
                initData();
            }
        });

    }

    String id = "";
    int coinType = 0;

    @Override
    protected void initData() {
        // Asks for page + 1 with 15 rows per page; after a refresh page is 0, so page 1 is fetched
        // again.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getRegionProfitDetail(id, coinType, page + 1, "15"),
                new BaseRequestListener<PaginationEntity<RegionProfitDetail, Object>>(this, false, mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<RegionProfitDetail, Object> obj) {
                        super.onS(obj);
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, obj);
                    }
                });
    }
}
