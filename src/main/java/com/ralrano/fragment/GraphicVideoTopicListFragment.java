/*
 * Shows a paged list of topics, 15 per page, fetched from ApiPublicServer using a search text and
 * a follow-status value. Both values come in through newInstance and are read back from the
 * arguments Bundle in onCreate. Pull-to-refresh sets page to 0 and reloads, reaching the end of
 * the list loads the next page, and a contentSearch_gv event swaps in new search text and starts
 * again from the first page. Each of these paths ends in initData, whose listener stores the page
 * number that RecyclerViewUtils.setLoadMore returns, so page is the shared counter that decides
 * which page the next request asks for.
 */
package com.ralrano.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.adapter.TopicAdapter;
import com.ralrano.entity.GraphicVideoEx;
import com.ralrano.entity.GraphicVideoTopic;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

/**
 * 话题列表
 */

public class GraphicVideoTopicListFragment extends BaseFragment {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    TopicAdapter mAdapter;

    /**
     * Follow-status filter passed unchanged to the topic list request; it stays 0 unless the
     * constructor or the arguments set it.
     */
    int meFollowStatus=0;

    String contentSearch;

    public GraphicVideoTopicListFragment() {
    }

    public GraphicVideoTopicListFragment(String contentSearch, int meFollowStatus) {
        this.meFollowStatus = meFollowStatus;
        this.contentSearch = contentSearch;
    }

    /**
     * Both values go into the arguments Bundle as well as the fields, so onCreate can read them
     * back when the fragment is created through the empty constructor.
     */
    public static Fragment newInstance(String contentSearch, int meFollowStatus) {
        GraphicVideoTopicListFragment fragment= new GraphicVideoTopicListFragment(contentSearch, meFollowStatus);
        Bundle bundle = new Bundle();
        bundle.putString("contentSearch", contentSearch);
        bundle.putInt("meFollowStatus", meFollowStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Values are taken from the Bundle only when it contains meFollowStatus; otherwise the
        // fields keep what the constructor set.
        if (args != null && args.containsKey("meFollowStatus")) {
            contentSearch = args.getString("contentSearch");
            meFollowStatus = args.getInt("meFollowStatus", meFollowStatus);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_fragment_topic_list;
    }

    @Override
    protected void initView() {
        setStartBus();
        mAdapter = new TopicAdapter(getActivity());
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);

        // Load-more leaves page unchanged and relies on the value stored by the last successful
        // request.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData request page 1 again.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The request asks for page + 1, so with page 0 it fetches page 1 with up to 15 items.
        APIManager.startRequestOrLoading(
                ApiPublicServer
                        .newInstance()
                        .getGraphicVideoTopicList(
                                contentSearch,
                                page+1,
                                15,
                                meFollowStatus
                        ),
                new BaseRequestListener<PaginationEntity<GraphicVideoTopic, GraphicVideoEx>>( mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<GraphicVideoTopic, GraphicVideoEx> data) {
                        super.onS(data);
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, data);
                    }
                });
    }

    @Override
    public void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        switch (message.getEvent()) {
            case contentSearch_gv:
                contentSearch=(String) message.getData();
                page=0;
                initData();
                break;
        }
    }
}
