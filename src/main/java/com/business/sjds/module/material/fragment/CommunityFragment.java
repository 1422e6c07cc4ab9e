/*
 * Shows one category's materials in a swipe-to-refresh list that pages in 15 items at a time.
 * newInstance stores the categoryId in the arguments, and initData reads it back for every
 * request, so instances must come from newInstance. Three paths lead into initData: the first
 * load, load-more at the list's end, and pull-to-refresh, which first resets the inherited page
 * counter to 0. After each response, RecyclerViewUtils.setLoadMore fills the adapter and returns
 * the page value that the next request adds one to.
 */
package com.business.sjds.module.material.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.material.adapter.MaterialLibraryAdapter;
import com.business.sjds.module.material.entity.HistoryExtra;
import com.business.sjds.module.material.entity.MaterialLibraryCategory;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

/**
 * One category tab of the material library: its materials, paged, each opening its detail.
 */
public class CommunityFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    MaterialLibraryAdapter mAdapter;

    /**
     * Only the id is put into the arguments, not the category's name. Without these arguments,
     * getArguments() returns null and initData's getString call throws.
     */
    public static Fragment newInstance(MaterialLibraryCategory category) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ConstantUtil.Key.categoryId, category.categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initView() {
        mAdapter = new MaterialLibraryAdapter(getActivity(), getChildFragmentManager());
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setMaterialLibraryDetail(getContext(), mAdapter.getItem(position).libraryId);
            }
        });
        // Load-more calls initData without touching page, so it asks for the page after the last
        // one stored by setLoadMore.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 before loading makes the request ask for page 1 again.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Page number is page + 1, so page 0 asks for page 1 and page 2 asks for page 3; the size
        // is sent as the string "15". The listener also receives the swipe layout and the current
        // page.
        APIManager.startRequest(ApiPublicServer.newInstance().getMaterialLibraryList(getArguments().getString(ConstantUtil.Key.categoryId), page + 1, "15"),
                new BaseRequestListener<PaginationEntity<MaterialLibraryItem, HistoryExtra>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<MaterialLibraryItem, HistoryExtra> entity) {
                        super.onS(entity);
                        // The returned value replaces page and becomes the base for the next
                        // load-more request.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                    }
                });
    }
}
