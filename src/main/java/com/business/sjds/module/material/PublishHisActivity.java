/*
 * Lists the member's materials in pages of 15. Pull-to-refresh zeroes page and reloads, while
 * load-more calls initData with the current page, and each request asks for page + 1. A response
 * for page 1 replaces the list and any other page is appended; setLoadMore then stores the page to
 * use next. Tapping a card opens PostActivity with that card's type and the item itself.
 */
package com.business.sjds.module.material;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.material.adapter.MaterialLibraryAdapter;
import com.business.sjds.module.material.entity.MaterialLibrary;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;

/**
 * The member's own published materials. Tapping one opens it in PostActivity to edit and publish
 * again; the list reloads when the screen is shown again.
 */
public class PublishHisActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    MaterialLibraryAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_publish_his;
    }

    @Override
    protected void initView() {
        showHeader("发布历史", true);
        setBoDisplayRefresh(true);
        mAdapter = new MaterialLibraryAdapter(baseActivity, getSupportFragmentManager());
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passing item.type makes PostActivity open in picture or video mode to match the
                // card.
                MaterialLibraryItem item = mAdapter.getItem(position);
                JumpUtil.setPostActivity(baseActivity, item.type, item);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without zeroing, a refresh would fetch the page after the last one loaded.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMaterialLibraryMyList(page + 1, "15"), new BaseRequestListener<MaterialLibrary>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(MaterialLibrary library) {
                super.onS(library);
                // The page number echoed by the server, not the local counter, decides between
                // replace and append. For example, page 0 asks for 1, the response has
                // library.page 1, and the list is replaced.
                if (library.page == 1) {
                    mAdapter.setNewData(library.list);
                } else {
                    mAdapter.addData(library.list);
                }
                // This overload takes the total page count and the current page from the response.
                page = RecyclerViewUtils.setLoadMore(page, library.pageTotal, library.page, mAdapter);
            }
        });
    }
}
