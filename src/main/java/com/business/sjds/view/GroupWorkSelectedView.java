/*
 * Lists product SKUs fetched from a paged request filtered by topStatus, and opens product details
 * with an item's productId and skuId when it is tapped. The view loads once while it is being
 * built, with topStatus 0, and setTopStatus loads again for a new status. Both loads go through
 * getGroupData, which shares the page counter with the paging helper.
 */
package com.business.sjds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.groupbuy.group.adapter.GroupSkuAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class GroupWorkSelectedView extends LinearLayout {
    private  View view;
    RecyclerView groupSkuRecyclerView;
    GroupSkuAdapter mAdapter;
    /**
     * Count of pages already loaded. Requests ask for page + 1, so 0 means nothing is loaded yet
     * and the next request is for page 1.
     */
    int page = 0;
    int topStatus = 0;
    public GroupWorkSelectedView(Context context) {
        super(context);
        initView();
    }

    public GroupWorkSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        page = 0;
        // Every call starts a request at once; page is reset, so it loads the first page of the
        // new status.
        getGroupData();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_group_work_selected,this);
        groupSkuRecyclerView = findViewById(R.id.groupSkuRecyclerView);
        mAdapter = new GroupSkuAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(getContext(),groupSkuRecyclerView,mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setProductDetails(getContext(), mAdapter.getItem(position).productId, mAdapter.getItem(position).skuId);
            }
        });

        // Runs during construction, before any setTopStatus call, so the first request always uses
        // topStatus 0. A later setTopStatus issues a second request.
        getGroupData();
    }
    private void getGroupData() {
        // Each page holds 15 items; with page at 0 this asks for page 1 of size 15.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGroupGroupSku(topStatus,page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>() {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> entity) {
                super.onS(entity);
                // The helper's return value replaces page, so the page number of the next request
                // depends on what the helper reports for this response.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
            }
        });
    }
}
