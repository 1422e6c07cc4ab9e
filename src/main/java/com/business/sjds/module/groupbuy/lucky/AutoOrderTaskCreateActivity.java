/*
 * Loads the activity's skus page by page into an UpgradePackageAdapter, where the member sets
 * quantities; submit walks every loaded row and turns each with a positive quantity into an
 * ExpressFeeSkus entry and, through UiView, into order lines. The sku list goes to the order
 * screen as JSON together with activityId, and this screen closes. Paging shares the inherited
 * page counter, which refresh resets to 0.
 */
package com.business.sjds.module.groupbuy.lucky;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.upgrade_package.adapter.UpgradePackageAdapter;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.galrirex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up an auto-order task for an activity ("activityId" extra): the member picks quantities of
 * the activity's skus and goes on to place the order as an auto-order task (order activityType 1).
 */
public class AutoOrderTaskCreateActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    String activityId;
    UpgradePackageAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_auto_order_task_create;
    }

    @Override
    protected void initView() {
        showHeader("创建提单任务", true);
        activityId = getIntent().getStringExtra(ConstantUtil.Key.activityId);
        mAdapter = new UpgradePackageAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset to 0 so initData asks for page 1 again.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Asks for page + 1, 15 skus per page; the extra type is Object because no extra is read.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductActivitySku(activityId, page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> entity) {
                super.onS(entity);
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
            }
        });
    }

    @OnClick(R.id.butSubmit)
    protected void setSubmit() {
        ArrayList<ActivitiesOrder> activitiesOrderList = new ArrayList<>();
        List<ExpressFeeSkus> skus = new ArrayList<>();
        // Only loaded rows count; skus on pages not yet fetched cannot be picked.
        for (PropertySkus product : mAdapter.getData()) {
            // Zero or negative quantities are skipped, so a row set back to 0 drops out; rows at
            // 0, 0 and 2 give one sku entry.
            if (product.quantity > 0) {
                ExpressFeeSkus sku = new ExpressFeeSkus();
                sku.skuId = product.skuId;
                sku.quantity = product.quantity;
                skus.add(sku);
                // Appends this product's order lines to activitiesOrderList, built in step with
                // skus.
                UiView.getActivitiesOrderList(product, 1, activitiesOrderList);
            }
        }
        // Nothing picked: show an error toast and stay on this screen.
        if (skus.size() == 0) {
            ToastUtil.error("请选择产品");
            return;
        }
        // skus goes as a JSON string from GsonJsonUtil, the order lines as a list.
        JumpUtil.setPlaceOrder(baseActivity, GsonJsonUtil.getT(skus), "", 0, activitiesOrderList, 0, 1, activityId, "", "", "", "", null);
        // Closed right after starting the order screen, so backing out of the order does not
        // return here.
        finish();
    }
}
