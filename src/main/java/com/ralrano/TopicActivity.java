/*
 * Paged, searchable list of all topics. Pull-to-refresh and the search key both reset the
 * inherited page counter to 0 and call initData, while load-more calls it with the current page.
 * initData requests the next page and lets RecyclerViewUtils fill the adapter and advance the
 * counter.
 */
package com.ralrano;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.callback.CallbackString;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.adapter.TopicAdapter;
import com.ralrano.entity.GraphicVideoEx;
import com.ralrano.entity.GraphicVideoTopic;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class TopicActivity extends BaseActivity {

    @BindView(R2.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.etBusinessInquiry) EditText etBusinessInquiry;

    TopicAdapter mAdapter;
    /**
     * Keyword of the current paging run; it only changes when a run restarts at page 0.
     */
    String mKeyword = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activity_topic;
    }

    @Override
    protected void initView() {
        showHeader("全部话题",true);
        mAdapter = new TopicAdapter(baseActivity);
        etBusinessInquiry.setHint("搜索");

        RecyclerViewUtils.configRecycleView(baseActivity,mRecyclerView,mAdapter);
        // Load-more keeps page as set by the last response, so initData fetches the following page
        // with the saved keyword.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        },mRecyclerView);

        // 设置下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData reread the box, so a refresh also applies any
                // edited text.
                page = 0;
                initData();
            }
        });
        UiView.setSearchOnKeyListener(baseActivity, etBusinessInquiry, new CallbackString() {
            @Override
            public void Success(String value) {
                // A new search restarts at page 0 so initData picks up the new keyword.
                page = 0;
                initData();
            }
        });
    }




    @Override
    protected void initData() {

        // Asks for page + 1 with 15 items per page, filtered by the trimmed box text. For example,
        // page 0 requests page 1. The text is read for page 1 only, so a load-more keeps it.
        if (page == 0) mKeyword = etBusinessInquiry.getText().toString().trim();
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoTopicList(mKeyword,page+1,15,0),
                new BaseRequestListener<PaginationEntity<GraphicVideoTopic, GraphicVideoEx>>(mSwipeRefreshLayout,page) {
                    @Override
                    protected void onS(PaginationEntity<GraphicVideoTopic, GraphicVideoEx> rows) {
                        super.onS(rows);
                        // setLoadMore takes the old page, the adapter and the response and returns
                        // the new counter, so the counter is set from each successful response
                        // here.
                        page = RecyclerViewUtils.setLoadMore(page,mAdapter,rows);
                    }
                });

    }



}
