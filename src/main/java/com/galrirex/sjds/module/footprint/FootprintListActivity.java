/*
 * Shows the user's product view history as a paged, pull-to-refresh list, asking the server for 15
 * items per request. Swipe refresh and load-more both go through initData, and the inherited page
 * counter is their shared state. Each request asks for page + 1, and the page number in the
 * response decides whether the list is replaced or appended. Tapping a row opens the product
 * detail. Tapping the row's delete control asks for confirmation, sends a delete request built
 * from the row's sku id, and removes the row in the request's success callback.
 */
package com.galrirex.sjds.module.footprint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.footprint.adapter.FootprintListAdapter;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;

public class FootprintListActivity extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    FootprintListAdapter mAdapter;


    @Override
    protected void initView() {
        showHeader("足迹", true);
        mAdapter = new FootprintListAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        // Load-more reuses initData, so it fetches whatever page comes after the current value of
        // page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both ids come from the item at the clicked position and are passed to the
                // product detail screen.
                JumpUtil.setProductDetails(baseActivity, mAdapter.getItem(position).productId, mAdapter.getItem(position).skuId);
            }
        });
        // Fires only for child views the adapter registered with addOnClickListener, which in
        // FootprintListAdapter is the ivDelete icon.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WJDialog wjDialog = new WJDialog(baseActivity);
                wjDialog.show();
                wjDialog.setContentText("是否删除当前浏览记录");
                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjDialog.dismiss();
                        HashMap<String, Object> map = new HashMap<>();
                        // The request's id parameter is filled with the row's skuId.
                        map.put("id", mAdapter.getItem(position).skuId);
                        APIManager.startRequest(ApiPublicServer.newInstance().setDELETEShopViewHistory(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                            @Override
                            protected void onS(Object o) {
                                super.onS(o);
                                // position is the value captured when the icon was clicked, and
                                // the row is removed inside onS once the delete request returns.
                                mAdapter.remove(position);
                            }
                        });
                    }
                });

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page at 0, initData requests page 1, and a page-1 response replaces the
                // list instead of appending to it.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initData() {
        // Requests page + 1 with a size of 15. For example, page 0 after a refresh asks for page
        // 1, and page 1 after one load asks for page 2.
        APIManager.startRequest(ApiPublicServer.newInstance().getShopViewHistory(page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> baseEntity) {
                super.onS(baseEntity);
                // The page number reported by the server, not the local counter, chooses between
                // setNewData and addData.
                if (baseEntity.page == 1) {
                    mAdapter.setNewData(baseEntity.list);
                } else {
                    mAdapter.addData(baseEntity.list);
                }
                // setLoadMore receives the old page, the total page count, the returned page and
                // the adapter, and its result becomes the new page value.
                page = RecyclerViewUtils.setLoadMore(page, baseEntity.pageTotal, baseEntity.page, mAdapter);
            }
        });
    }
}
