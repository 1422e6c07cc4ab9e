/*
 * Shows one material as a single card above its comment list. initView wires two lists: the card
 * list is fed by the detail request, and the comment list is paged, with load-more and
 * pull-to-refresh both leading back to the request methods. initData reloads the card and restarts
 * comments by zeroing the shared page counter. getComments asks for page + 1 and stores whatever
 * setLoadMore returns. A sent comment goes out with the material id, and on success the box is
 * emptied and initData runs again.
 */
package com.business.sjds.module.material;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.CommentItem;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.material.adapter.MaterialLibraryAdapter;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.module.school.adapter.SchoolDetailAdapter;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;

/**
 * One material ("libraryId" extra) as its card, with its comments paged below and a box to add
 * one.
 */
public class MaterialLibraryDetailActivity extends BaseActivity {
    @BindView(R.id.rvMaterial)
    RecyclerView rvMaterial;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * Read once in initView, and every request here uses it; it stays null if the intent lacks the
     * extra.
     */
    String libraryId;
    MaterialLibraryAdapter materialAdapter;
    SchoolDetailAdapter commentAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_material_library_detail;
    }

    @Override
    protected void initView() {
        showHeader("素材详情", true);
        libraryId = getIntent().getStringExtra(ConstantUtil.Key.libraryId);
        materialAdapter = new MaterialLibraryAdapter(baseActivity, getSupportFragmentManager());
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, rvMaterial, materialAdapter);
        commentAdapter = new SchoolDetailAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, commentAdapter);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getComments();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMaterialLibraryDetail(libraryId), new BaseRequestListener<MaterialLibraryItem>(baseActivity) {
            @Override
            protected void onS(MaterialLibraryItem item) {
                super.onS(item);
                // Clearing before adding keeps exactly one card, however often a refresh reloads
                // it.
                materialAdapter.getData().clear();
                materialAdapter.addData(item);
            }
        });
        // With page back at 0, getComments requests page 1 again.
        page = 0;
        getComments();
    }

    private void getComments() {
        // Requests 15 comments per page at page + 1. For example, once page 2 has loaded, page
        // holds 2 and the next load-more fetches 3. The listener is also given the refresh layout
        // and the current page.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMaterialLibraryCommentList(libraryId, page + 1, "15"), new BaseRequestListener<PaginationEntity<CommentItem, Object>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<CommentItem, Object> entity) {
                super.onS(entity);
                // setLoadMore returns the page number to keep for the next load-more call.
                page = RecyclerViewUtils.setLoadMore(page, commentAdapter, entity);
            }
        });
    }

    @OnClick(R.id.tvSend)
    protected void sendComment() {
        String content = etComment.getText().toString().trim();
        // Because of the trim, an entry of only spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.error("请输入评论内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("relationId", libraryId);
        map.put("content", content);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAddMaterialLibraryAddComment(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity, true, 1) {
            @Override
            protected void onS(Object o) {
                super.onS(o);
                etComment.setText("");
                // Rather than inserting the new comment locally, this reloads the card and
                // comments from page 1, so everything shown comes from the server.
                initData();
            }
        });
    }
}
