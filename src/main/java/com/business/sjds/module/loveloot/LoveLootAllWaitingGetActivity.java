/*
 * Shows a paged list of users still waiting to claim for one activity, whose id comes from the
 * launching intent's "activityId" extra. initView sets up the adapter, pull-to-refresh and
 * load-more, then reads that id. initData sends the id to getLuckGroupWaitUserList with the page
 * after the current counter, 15 entries per request. The counter returned by
 * RecyclerViewUtils.setLoadMore is kept for the next load-more, and refresh sets it back to 0
 * before fetching.
 */
package com.business.sjds.module.loveloot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.loveloot.adapter.LoveLootAllWaitingGetAdapter;
import com.business.sjds.module.loveloot.bean.LuckGroupWaitUserListBean;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class LoveLootAllWaitingGetActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Selects which activity's waiting users are listed; it is set once in initView and read by
     * every request.
     */
    String activityId;
    LoveLootAllWaitingGetAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_love_loot_all_waitting_get;
    }

    @Override
    protected void initView() {
        showHeader("全部待领取人员", true);


        mAdapter = new LoveLootAllWaitingGetAdapter();
        RecyclerViewUtils.configRecycleView(getBaseContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to 0 so the refreshed request asks for page 1.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Leaves the counter alone, so this fetches the page after the last stored one.
                initData();
            }
        }, mRecyclerView);

        // If the intent has no such extra this is null, and that null is passed to every request.
        activityId = getIntent().getStringExtra("activityId");
    }

    @Override
    protected void initData() {
        // With the counter at 0 this asks for page 1 of 15 entries for activityId.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getLuckGroupWaitUserList(
                        activityId,
                        page + 1, 15),
                new BaseRequestListener<PaginationEntity<LuckGroupWaitUserListBean, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<LuckGroupWaitUserListBean, Object> entity) {
                        super.onS(entity);
                        // Storing the return value moves the counter on for the next load-more
                        // call.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);

                    }
                });
    }
}
