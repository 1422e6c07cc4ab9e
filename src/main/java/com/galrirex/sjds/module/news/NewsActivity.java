/*
 * Shows the user's message list in pages, with pull-to-refresh and load-more, and hands a tapped
 * message to JumpUtil.setLinkAnalysis. initView sets the header, the adapter and the listeners.
 * Refresh and load-more both call initData, which asks for page page + 1 with 15 items and stores
 * what RecyclerViewUtils.setLoadMore returns as the new page.
 */
package com.galrirex.sjds.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.MessageNews;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.news.adapter.NewsAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    NewsAdapter mAdapter;

    @Override
    protected void initView() {
        showHeader("消息", true);
        mAdapter=new NewsAdapter();
        RecyclerViewUtils.configRecycleView(getBaseContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's event and target fields are passed on unchanged, so the
                // message data decides where the tap leads.
                JumpUtil.setLinkAnalysis(baseActivity, mAdapter.getItem(position).event, mAdapter.getItem(position).target);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next request ask for page 1, while load-more leaves
                // page unchanged and asks for the page after it.
                page=0;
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
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance()
                        .getMessageList(
                                page + 1, 15
                        ), new BaseRequestListener<PaginationEntity<MessageNews,Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<MessageNews,Object> baseRespose) {
                        super.onS(baseRespose);
                        // Page comes from setLoadMore's return value instead of being incremented
                        // here, so that call decides which page the next request asks for.
                        page = RecyclerViewUtils.setLoadMore(page,mAdapter,baseRespose);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_news;
    }
}
