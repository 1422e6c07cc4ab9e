/*
 * Shows a paged list of members, 15 per page, requested from ApiPublicServer with a follow-status
 * filter, a fan-status filter and a search text taken from the arguments Bundle. Tapping a row
 * opens that member's home page through JumpUtil. Tapping a child view in a row sends a follow or
 * unfollow request and, once it succeeds, flips that row's followStatus and redraws only that row.
 * Pull-to-refresh and a contentSearch_gv event set page back to 0 before reloading, while
 * load-more calls initData with the current page. The success listener stores the page that
 * RecyclerViewUtils.setLoadMore returns.
 */
package com.ralrano.fragment;

import android.os.Bundle;
import android.view.View;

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
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.adapter.GraphicVideoUserListAdapter;
import com.ralrano.entity.GraphicVideoArticleMemberHome;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.HashMap;

/**
 * 用户列表（关注/粉丝）
 */

public class GraphicVideoUserListFragment extends BaseFragment {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    GraphicVideoUserListAdapter mAdapter;

    /**
     * Filters sent with every list request; both default to 0 and are overwritten from the
     * arguments in onCreate.
     */
    int meFollowStatus = 0;
    int fanStatus = 0;
    String contentSearch;

    public GraphicVideoUserListFragment() {
    }

    public GraphicVideoUserListFragment(String contentSearch, int meFollowStatus, int fanStatus) {
        this.contentSearch = contentSearch;
        this.fanStatus = fanStatus;
        this.meFollowStatus = meFollowStatus;
    }

    public static Fragment newInstance(String contentSearch, int meFollowStatus, int fanStatus) {
        GraphicVideoUserListFragment fragment = new GraphicVideoUserListFragment(contentSearch, meFollowStatus, fanStatus);
        Bundle bundle = new Bundle();
        bundle.putString("contentSearch", contentSearch);
        bundle.putInt("meFollowStatus", meFollowStatus);
        bundle.putInt("fanStatus", fanStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any arguments Bundle replaces all three fields, and a missing int key reads as 0.
        Bundle args = getArguments();
        if (args != null) {
            contentSearch = args.getString("contentSearch");
            meFollowStatus = args.getInt("meFollowStatus");
            fanStatus = args.getInt("fanStatus");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_fragment_user_list;
    }

    @Override
    protected void initView() {
        setStartBus();
        mAdapter = new GraphicVideoUserListAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GraphicVideoArticleMemberHome data = mAdapter.getItem(position);
                JumpUtil.setGraphicVideoMy(getContext(),data.memberId,data.nickname);
            }
        });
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
                page = 0;
                initData();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("followMemberId", mAdapter.getItem(position).memberId);
                // Requests the opposite of the row's current state: followStatus 1 sends 0, and
                // any other value, such as 0, sends 1.
                map.put("followStatus", (mAdapter.getItem(position).followStatus == 1 ? 0 : 1));
                APIManager.startRequestOrLoading(
                        ApiPublicServer
                                .newInstance()
                                .setGraphicVideoArticleMemberFollow(
                                        APIManager.buildJsonBody(map)
                                )
                        , new BaseRequestListener<Object>(getActivity()) {
                            @Override
                            protected void onS(Object data) {
                                super.onS(data);
                                // The row is flipped only after the server reports success, using
                                // the same rule as the request, so a failed request leaves the row
                                // unchanged; notifyItemChanged redraws just that position.
                                mAdapter.getItem(position).followStatus = (mAdapter.getItem(position).followStatus == 1 ? 0 : 1);
                                mAdapter.notifyItemChanged(position);
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        // Arguments go in the order meFollowStatus, fanStatus, contentSearch, page + 1, 15; with
        // page 0 this asks for page 1.
        APIManager.startRequestOrLoading(
                ApiPublicServer
                        .newInstance()
                        .getGraphicVideoArticleMemberList(
                                meFollowStatus,
                                fanStatus,
                                contentSearch,
                                page + 1,
                                15
                        ),
                new BaseRequestListener<PaginationEntity<GraphicVideoArticleMemberHome, Object>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<GraphicVideoArticleMemberHome, Object> data) {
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
                // New search text replaces the old one, and page is reset so results start from
                // page 1 instead of continuing the previous search.
                contentSearch = (String) message.getData();
                page = 0;
                initData();
                break;
        }
    }
}
