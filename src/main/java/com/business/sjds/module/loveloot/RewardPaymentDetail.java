/*
 * Shows a paged list of reward payment records for one id passed in the launching intent, with a
 * header of the form "sent/total" built from two intent strings. initView reads the extras and
 * wires the adapter, load-more and pull-to-refresh. Both the load-more and refresh paths call
 * initData, which requests the page after the inherited page counter. The reply goes to
 * RecyclerViewUtils.setLoadMore, whose return value becomes the new counter.
 */
package com.business.sjds.module.loveloot;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.loveloot.adapter.RewardPaymentDetailAdapter;
import com.business.sjds.module.loveloot.bean.LuckGroupTreasure;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

/**
 * 奖励发放详情
 */
public class RewardPaymentDetail extends BaseActivity {


    @BindView(R.id.tvReward)
    TextView tvReward;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private int connectId;
    RewardPaymentDetailAdapter mAdapter;
    /**
     * These defaults are replaced in initView by whatever the intent carries.
     */
    String bonus = "0";
    String sendBonus = "0";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reward_payment_detail;
    }

    @Override
    protected void initView() {
        showHeader("奖励发放详情", true);
        // Becomes 0 when the intent has no connectId extra.
        connectId = getIntent().getIntExtra("connectId", 0);
        bonus = getIntent().getStringExtra("bonus");
        sendBonus = getIntent().getStringExtra("sendBonus");
        mAdapter = new RewardPaymentDetailAdapter();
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
                // Resetting to 0 makes initData request page 1, since it asks for page + 1.
                page = 0;
                initData();
            }
        });
        // For example, sendBonus "30" and bonus "100" display as "30/100".
        tvReward.setText(String.format("%s/%s", sendBonus, bonus));
    }

    @Override
    protected void initData() {
        // Requests page + 1 with a page size of "15" and passes the swipe layout to the listener
        // along with the request.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckGroupTreasureDetail(connectId, page + 1, "15"), new BaseRequestListener<PaginationEntity<LuckGroupTreasure.DataBean, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<LuckGroupTreasure.DataBean, Object> entity) {
                super.onS(entity);
                // The counter is taken from setLoadMore rather than incremented here, so refresh
                // and load-more share one page state.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
            }
        });
    }

}
