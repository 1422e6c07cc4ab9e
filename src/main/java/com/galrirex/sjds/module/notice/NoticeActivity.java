/*
 * Shows a paged list of notices in a RecyclerView with pull-to-refresh and load-more, and opens a
 * notice's details when a row is tapped. initView sets up the adapter and its listeners, and both
 * listeners reload through initData. initData asks for page + 1 with 15 items. The response
 * replaces the list when it is page 1 and appends to it otherwise. The inherited page field is the
 * shared state: refresh resets it to 0, and each response sets it from
 * RecyclerViewUtils.setLoadMore.
 */
package com.galrirex.sjds.module.notice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.home.entity.NotesList;
import com.galrirex.sjds.module.notice.adapter.NoticeAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    NoticeAdapter adapter;

    @Override
    protected void initView() {
        showHeader("公告", true);
        adapter = new NoticeAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData ask for page 1, so the response takes the
                // setNewData branch and replaces the list instead of appending to it.
                page = 0;
                initData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback parameter named adapter hides the field, so the field is reached
                // through NoticeActivity.this; position indexes straight into its data list.
                JumpUtil.setNoticeDetails(baseActivity, ((NotesList) NoticeActivity.this.adapter.getData().get(position)).noticeId);
            }
        });
    }

    @Override
    protected void initData() {
        // page holds the last page loaded, so page + 1 is the next one: page 0 asks for page 1,
        // page 2 asks for page 3. The page size goes as the string "15".
        APIManager
                .startRequestOrLoading(ApiPublicServer.newInstance().getNotesList(page + 1, "15"), new BaseRequestListener<PaginationEntity<NotesList, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<NotesList, Object> entity) {
                        super.onS(entity);
                        if (entity.page == 1) {
                            adapter.setNewData(entity.list);
                        } else {
                            adapter.addData(entity.list);
                        }

                        // page is reassigned from what setLoadMore returns, given the total and
                        // current page from the response and the adapter; the next load-more
                        // builds on that value.
                        page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, adapter);
                    }
                });
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice;
    }
}
