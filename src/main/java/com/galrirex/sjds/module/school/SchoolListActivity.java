/*
 * Shows one category of school courses as a paged, searchable list. initView reads the title and
 * categoryId extras and sets up the adapter. It also hooks pull-to-refresh, load-more, item clicks
 * and the Enter key to initData. Refresh and search reset the shared page counter to 0, so
 * initData reads the search text and fetches page 1, while load-more leaves page as the last
 * response set it. Each response either replaces or extends the adapter's rows, then sets page for
 * the next request.
 */
package com.galrirex.sjds.module.school;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.SchoolListItem;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.school.adapter.SchoolListAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class SchoolListActivity extends BaseActivity {
    SchoolListAdapter adapter;

    String categoryId;
    String mKeyword = "";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.etBusinessInquiry)
    EditText etBusinessInquiry;

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        categoryId = getIntent().getStringExtra("categoryId");
        adapter = new SchoolListAdapter(null);
        // The adapter needs the fragment manager to open its image viewer dialog when pictures in
        // a row are tapped.
        adapter.setManager(getSupportFragmentManager());
        adapter.setActivityType(2);
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, adapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 0 makes initData read the search box again and ask for page 1,
                // whose response replaces the rows.
                page = 0;
                initData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more does not touch page or the search text, so it uses the page value the
                // last response stored and mKeyword from the last search.
                initData();
            }
        }, mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setSchoolDetail(baseActivity, SchoolListActivity.this.adapter.getItem(position).courseType, SchoolListActivity.this.adapter.getItem(position).courseId);
            }
        });
        etBusinessInquiry.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter sends both a down and an up event; only the down event runs the
                    // search, and the up event is consumed as well.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the focused view's window token before the
                    // new search starts.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 0;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The request always asks for page + 1 with a page size of "15". The search text is
        // trimmed, so text made only of spaces is sent as empty. It is read for page 1 only, so a
        // load-more keeps the text of that search.
        if (page == 0) mKeyword = etBusinessInquiry.getText().toString().trim();
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getSchoolList(categoryId, mKeyword, page + 1, "15"), new BaseRequestListener<PaginationEntity<SchoolListItem, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<SchoolListItem, Object> entity) {
                super.onS(entity);
                // For example, after a refresh page is 0, so the request asks for page 1, and a
                // response with page 1 replaces the rows; page 2 and later are appended.
                if (entity.page == 1) {
                    SchoolListActivity.this.adapter.setNewData(entity.list);
                } else {
                    SchoolListActivity.this.adapter.addData(entity.list);
                }
                // The page used by the next load-more comes from RecyclerViewUtils.setLoadMore,
                // given the old page, pageTotal and the page just received.
                SchoolListActivity.this.page = RecyclerViewUtils.setLoadMore(SchoolListActivity.this.page, entity.pageTotal, entity.page, SchoolListActivity.this.adapter);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_school_list;
    }
}
