/*
 * Lists collected product SKUs fifteen per page, with pull-to-refresh and load-more. Tapping a row
 * opens that product's details, and the row's child view removes the item from the collection
 * after the user confirms in a dialog. Refresh resets the inherited page counter to 0. Both
 * refresh and load-more go through initData, which requests page+1 and then replaces or appends
 * the adapter data depending on the page number the reply carries.
 */
package com.business.sjds.module.collect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.collect.adapter.CollectListAdapter;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏列表
 */
public class CollectListActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    CollectListAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initView() {
        showHeader("收藏",true);
        mAdapter = new CollectListAdapter();
        //设置xRecycleView
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Both productId and skuId come from the tapped row, so the details screen opens on
               // that exact SKU.
               JumpUtil.setProductDetails(baseActivity,mAdapter.getItem(position).productId,mAdapter.getItem(position).skuId);
            }
        });
        //删除
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The confirm listener is attached after show; the delete request starts only when
                // the user confirms.
                WJDialog wjDialog = new WJDialog(baseActivity);
                wjDialog.show();
                wjDialog.setContentText("是否取消当前产品收藏");
                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjDialog.dismiss();
                        Map map = new HashMap();
                        // The collection to delete is identified by the row's skuId, sent in the
                        // JSON body under the key id.
                        map.put("id", mAdapter.getItem(position).skuId);
                        APIManager.startRequest(ApiPublicServer.newInstance().setDELETEMemberCollect(APIManager.buildJsonBody(map)),
                                new BaseRequestListener<Object>(baseActivity) {
                                    @Override
                                    protected void onS(Object data) {
                                        super.onS(data);
                                        // The row leaves the list only when onS runs, not when the
                                        // request is sent.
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
                // Resetting to 0 makes initData ask for page 1, and the reply for page 1 replaces
                // the list instead of appending to it.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Example: with page at 2, page 3 of 15 items is requested. A reply whose page is 3 is
        // appended, and page then becomes whatever setLoadMore returns from pageTotal and the
        // reply's page.
        APIManager.startRequest( ApiPublicServer.newInstance().getMemberCollect(page+1,15),
                new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> entity) {
                super.onS(entity);
                if (entity.page == 1){
                    mAdapter.setNewData(entity.list);
                }else{
                    mAdapter.addData(entity.list);
                }
                page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, mAdapter);
            }
        });
    }
}
