/*
 * Lists the user's collected products page by page, with pull-to-refresh, load-more, opening a
 * product and removing one from the collection. The page field counts the pages already loaded:
 * initData asks for page + 1 and each response updates page, so refresh resets it to 0 before
 * calling initData. Removal takes three steps: a child click on a row opens a confirm dialog,
 * confirming sends a delete request, and only a successful response removes the row locally.
 */
package com.galrirex.sjds.module.collect;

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
import com.galrirex.sjds.module.collect.adapter.CollectListAdapter;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @function: 我的收藏
 */
public class CollectListActivity extends BaseActivity {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    CollectListAdapter mAdapter;

    @Override
    protected void initView() {
        showHeader("收藏", true);

        mAdapter = new CollectListAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        // Load-more reuses initData. Because page still holds the count of loaded pages, the
        // request fetches the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setProductDetails(baseActivity,
                        mAdapter.getItem(position).productId,
                        mAdapter.getItem(position).skuId);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WJDialog wjDialog = new WJDialog(baseActivity);
                wjDialog.show();
                wjDialog.setContentText("是否取消当前产品收藏");
                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjDialog.dismiss();
                        Map<String, Object> map = new HashMap<>();
                        // The delete request names the entry by its skuId, not by its productId.
                        map.put("id", mAdapter.getItem(position).skuId);
                        APIManager.startRequest(ApiPublicServer.newInstance().setDELETEMemberCollect(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                            @Override
                            protected void onS(Object entity) {
                                super.onS(entity);
                                // position was captured when the delete icon was tapped, and the
                                // row at that index is removed once the server accepts the
                                // deletion.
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
                // Resetting page to 0 makes the next request fetch page 1, and that response
                // replaces the list instead of adding to it.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Each request asks for 15 entries. For example, with page at 2, page 3 is requested and
        // its entries are added at the end.
        APIManager.startRequest(ApiPublicServer.newInstance().getMemberCollect(page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> entity) {
                super.onS(entity);
                // Page 1 replaces the adapter's data, which clears old rows after a refresh. Later
                // pages are added after the existing rows.
                if (entity.page == 1) {
                    mAdapter.setNewData(entity.list);
                } else {
                    mAdapter.addData(entity.list);
                }
                // setLoadMore gets the current page, the total page count and the page just
                // loaded. Its result is stored as page for the next load-more.
                page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, mAdapter);
            }
        });
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_collect_list;
    }
}
