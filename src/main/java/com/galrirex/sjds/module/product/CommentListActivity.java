/*
 * Shows a product's comments in a paged, pull-to-refresh list. initView wires the adapter, item
 * clicks, load-more and refresh, and both load-more and refresh call initData. initData asks for
 * page page + 1 with 15 items. A reply for page 1 replaces the list and fills the header thumbnail
 * and product name from the first comment; a reply for any later page is appended. The shared page
 * counter is reset to 0 by refresh and reassigned after each reply, so the next load-more asks for
 * the value that reply left plus one.
 */
package com.galrirex.sjds.module.product;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.ProductComment;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.product.adapter.CommentListAdapter;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

/**
 * 评价列表
 */
public class CommentListActivity extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;//下拉刷新组件
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;//滚动组件
    @BindView(R.id.ivThumb)
    SimpleDraweeView ivThumb;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    CommentListAdapter adapter;

    String productId = "";
    String name = "", img = "";

    @Override
    protected void initView() {
        showHeader("查看全部评价", true);
        // productId is read from the intent once and sent with every page request, so all pages
        // belong to one product.
        this.productId = getIntent().getStringExtra("productId");
        adapter = new CommentListAdapter(getSupportFragmentManager(), baseActivity);

        RecyclerViewUtils.configRecycleView(getBaseContext(), mRecyclerView, adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the evaluation details screen with the id of the tapped comment.
                JumpUtil.setEvaluationDetails(baseActivity, adapter.getItem(i).id);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData request page 1, whose reply replaces the adapter
                // data instead of appending to it.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopComments(productId, page + 1, 15),
                new BaseRequestListener<PaginationEntity<ProductComment, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<ProductComment, Object> data) {
                        super.onS(data);
                        if (data.page == 1) {
                            adapter.setNewData(data.list);
                            // An empty first page leaves the thumbnail and product name as they
                            // were, because both are only taken from list element 0.
                            if (data.list.size() > 0) {
                                FrescoUtil.setImage(ivThumb, data.list.get(0).thumb);
                                tvProductName.setText(data.list.get(0).productName);
                            }
                        } else {
                            adapter.addData(data.list);
                        }
                        // setLoadMore gets the old page, the total page count and the page just
                        // returned, and its result becomes page, so the next load-more requests
                        // that result plus one.
                        page = RecyclerViewUtils.setLoadMore(page, data.pageTotal, data.page, adapter);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment_list;
    }

}
