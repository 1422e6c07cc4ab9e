/*
 * Pages through the balance log with 15 entries per request, shown in a swipe-to-refresh list.
 * Tapping an entry opens its details by logId. initData always asks for page+1. Pull-to-refresh
 * resets the counter to 0 so the first page is requested again. Load-more just calls initData, and
 * the counter advanced after the previous reply moves it to the next page.
 */
package com.galrirex.sjds.module.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.Balance;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.user.adapter.CoinPuresLogAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.Objects;

public class CoinPurseLogActivity  extends BaseActivity {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    CoinPuresLogAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coin_purse_log;
    }



    @Override
    protected  void  initView()   {
        showHeader("收支明细", true);
        mAdapter = new CoinPuresLogAdapter();

        RecyclerViewUtils.configRecycleView(baseActivity,mRecyclerView,mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        },mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page reset to 0, the next request is for page 1, and its reply replaces the
                // list instead of being appended.
                page=0;
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // requireNonNull throws if the adapter has no item at the clicked position.
                JumpUtil.setCoinPurseDetails(baseActivity, Objects.requireNonNull(mAdapter.getItem(position)).logId);
            }
        });

    }

    @Override
    protected void initData() {
        // The listener is given the refresh layout. The page number is sent as an int and the page
        // size as the string "15".
        APIManager.startRequest(ApiPublicServer.newInstance().getBalanceList((page+1),"15"), new BaseRequestListener<PaginationEntity<Balance, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<Balance, Object> entity) {
                super.onS(entity);
                // The server's page number decides the mode: page 1 replaces the data (e.g. after
                // a refresh), any other page appends.
                if (entity.page==1){
                    mAdapter.setNewData(entity.list);
                }else{
                    mAdapter.addData(entity.list);

                }

                // The counter comes back from RecyclerViewUtils.setLoadMore, which also receives
                // pageTotal and the returned page, so the next initData depends on this value.
                page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, mAdapter);

            }
        });

    }

}
