/*
 * Shows a paged list of group-buy SKUs that reloads whenever its filter changes. On construction
 * the view inflates its layout, wires the adapter to the RecyclerView and loads the first page at
 * once with filter 0. setTopStatus resets paging and reloads with the new filter. Each successful
 * response goes to RecyclerViewUtils.setLoadMore, which fills the adapter and returns the page
 * counter that the next request builds on. Tapping an item opens the product detail for that
 * item's productId and skuId.
 */
package com.galrirex.sjds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.groupbuy.group.adapter.GroupSkuAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class GroupWorkSelectedView extends LinearLayout {

    private View view;

    RecyclerView groupSkuRecyclerView;
    GroupSkuAdapter mAdapter;
    /**
     * Counts the pages already loaded, so 0 means nothing is loaded yet and the next request asks
     * for page 1.
     */
    int page = 0;
    /**
     * Filter sent as the first argument of the group SKU request; it stays 0 until setTopStatus
     * changes it.
     */
    int topStatus = 0;

    public GroupWorkSelectedView(Context context) {
        super(context);
        initView();
    }

    public GroupWorkSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Stores the filter and requests again at once, starting from the first page.
     */
    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        // Without this reset, a new filter would be requested from the old page onward instead of
        // from page 1.
        page = 0;
        getGroupData();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_group_work_selected, this);
        groupSkuRecyclerView = findViewById(R.id.groupSkuRecyclerView);
        mAdapter = new GroupSkuAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(getContext(), groupSkuRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //商品详情
                JumpUtil.setProductDetails(getContext(), mAdapter.getItem(position).productId, mAdapter.getItem(position).skuId);
            }
        });
        // Runs with topStatus 0, so calling setTopStatus right after construction sends a second
        // request.
        getGroupData();
    }

    private void getGroupData() {
        // Requests page + 1 with 15 items per page; for example, page 0 asks for page 1 and page 2
        // asks for page 3.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGroupGroupSku(topStatus, page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>() {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> result) {
                super.onS(result);
                // The counter changes only here on success, so a failed request leaves page as it
                // was and the same page is asked for again next time.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, result);
            }
        });
    }
}
