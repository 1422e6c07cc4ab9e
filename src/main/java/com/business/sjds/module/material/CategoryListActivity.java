/*
 * Shows a paged, pull-to-refresh product list and returns the product the user taps. initData asks
 * for the page after the count held in page, and its success callback advances page, then replaces
 * the rows for page 1 or appends them otherwise. Refresh resets page, and load-more simply calls
 * initData again. A tap posts the item on the event bus, sets a result and closes the screen.
 */
package com.business.sjds.module.material;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.material.adapter.CategoryListAdapter;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class CategoryListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    CategoryListAdapter adapter;
    @BindView(R2.id.etContent)
    EditText etContent;

    /**
     * Pages loaded so far; it is advanced only on success, so a failed request is retried with the
     * same page number.
     */
    int page = 0;
    String categoryId = "";
    String skuName = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_category_list;
    }

    @Override
    protected void initView() {
        showHeader("商品列表", true);
        adapter = new CategoryListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        RecyclerViewUtils.setNoData(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter is named explicitly because the listener's own adapter
                // parameter shadows the field; the tapped PropertySkus travels as the event
                // payload.
                EventBusUtils.Post(new EventMessage(Event.product, CategoryListActivity.this.adapter.getData().get(position)));
                Intent intent = new Intent();
                // Result code 25 with an empty intent only signals that a choice was made; the
                // item itself went out on the event above.
                baseActivity.setResult(25, intent);
                finish();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductList(page + 1, 15, categoryId, skuName, 2, 1), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout, page) {

            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> entity) {
                super.onS(entity);
                page++;
                // Example: after a refresh page is 0, so page 1 is requested, its reply replaces
                // the data and page becomes 1; the next load-more requests page 2, which is
                // appended.
                if (entity.page == 1) {
                    adapter.setNewData(entity.list);
                } else {
                    adapter.addData(entity.list);
                }
                adapter.loadMoreComplete();
                // When the reply's page reaches pageTotal, for instance page 3 of 3, the list
                // stops offering further loads.
                if (entity.page >= entity.pageTotal) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    @OnClick({R2.id.tvMaterialLibrary})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvMaterialLibrary) {

        }
    }
}
