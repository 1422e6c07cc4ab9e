/*
 * Shows a paged list of question-and-answer entries, 15 per request, with a search label that
 * opens the separate search screen. Paging runs on the inherited page counter. initData asks for
 * page + 1. A successful reply hands the counter to RecyclerViewUtils.setLoadMore, which returns
 * its new value. Pull-to-refresh sets the counter to 0 before reloading, and load-more calls
 * initData again with the current value.
 */
package com.galvezo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galvezo.adapter.AskAnswerListAdapter;
import com.galvezo.entity.AskAnswerList;
import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class AskAnswerListActivity extends BaseActivity {

    @BindView(R2.id.etBusinessInquiry)
    TextView etBusinessInquiry;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AskAnswerListAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.ask_answer_activity_list;
    }

    @Override
    protected void initView() {
        showHeader("百问百答", true);

        etBusinessInquiry.setHint("搜索");
        // Tapping here only navigates to the search activity; this screen itself runs no search.
        etBusinessInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setAskAnswerSearchProblemList(baseActivity);
            }
        });

        mAdapter = new AskAnswerListAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        //下拉刷新的监听，从第一页重新请求
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next request ask for page 1, so the list is reloaded
                // from the start.
                page = 0;
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // The counter is zero-based and the request is one-based: page 0 requests page 1 with 15
        // items.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAskAnswerList(page + 1, 15), new BaseRequestListener<PaginationEntity<AskAnswerList, Object>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<AskAnswerList, Object> data) {
                super.onS(data);
                // page changes only on success, so a failed request leaves it as it was and a
                // retry asks for the same page.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, data);
            }
        });
    }

}
