/*
 * Shows a paged list of the questions in one category. The category comes from the "problemTypeId"
 * extra and the header text from the "title" extra. It follows the same paging pattern as the main
 * list: each request asks for page + 1 with 15 items, and setLoadMore updates the shared counter
 * on success. Pull-to-refresh resets the counter to 0, and load-more calls initData again.
 */
package com.galvezo;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galvezo.adapter.AskAnswerProblemListAdapter;
import com.galvezo.entity.Problem;
import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class AskAnswerProblemListActivity extends BaseActivity {

    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AskAnswerProblemListAdapter mAdapter;

    String problemTypeId;
    /**
     * Holds the "title" extra, used only to replace the default header.
     */
    String StringName;

    @Override
    protected int getLayoutResID() {
        return R.layout.ask_answer_activity_problem_list;
    }

    @Override
    protected void initView() {
        problemTypeId = getIntent().getStringExtra("problemTypeId");
        StringName = getIntent().getStringExtra("title");
        showHeader("百问百答", true);

        // The header is first set to the fixed text, then overwritten only when the title is
        // non-empty. A null or "" title keeps the default.
        if (!TextUtils.isEmpty(StringName)) {
            showHeader(StringName, true);
        }

        mAdapter = new AskAnswerProblemListAdapter();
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
                // Counter 0 means the next request asks for page 1 of the same category.
                page = 0;
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // The same problemTypeId goes with every page, so refresh and load-more stay within one
        // category.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAskAnswerProblemListType(problemTypeId, page + 1, 15), new BaseRequestListener<PaginationEntity<Problem, Object>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<Problem, Object> data) {
                super.onS(data);
                // page is updated only by a successful reply, which the next load-more builds on.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, data);
            }
        });

    }


}
