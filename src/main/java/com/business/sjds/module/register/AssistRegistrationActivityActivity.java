/*
 * Lists the SKUs of an assisted-registration activity, 15 per page, and sends the tapped one to
 * order placement together with the registration data this screen received. initView reads
 * activityId, levelId, captcha, invitePhone and phone from the launching intent. It also wires the
 * row click and pull-to-refresh. initData loads the next page using the inherited page counter,
 * and each response moves that counter forward. A row click builds a one-item, quantity-1 SKU list
 * and an optional activity entry, then passes them with the five intent values to
 * JumpUtil.setPlaceOrder.
 */
package com.business.sjds.module.register;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.register.adapter.AssistRegistrationActivityAdapter;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.ArrayList;
import java.util.List;

public class AssistRegistrationActivityActivity extends BaseActivity {


    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AssistRegistrationActivityAdapter mAdapter;

    /**
     * Filled from intent extras in initView and null when an extra is absent. activityId and
     * levelId filter the SKU request, and all five are forwarded unchanged to order placement.
     */
    String activityId,levelId,captcha,invitePhone,phone;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_assist_registration_activity;
    }

    @Override
    protected void initView() {
        showHeader("协助注册活动", true);

        activityId = getIntent().getStringExtra("activityId");
        levelId = getIntent().getStringExtra("levelId");
        captcha = getIntent().getStringExtra("captcha");
        invitePhone = getIntent().getStringExtra("invitePhone");
        phone = getIntent().getStringExtra("phone");

        mAdapter = new AssistRegistrationActivityAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        // A child click on a row orders exactly that SKU with quantity 1. The list is serialized
        // to JSON with GsonJsonUtil.getT. The group-order flag becomes 1 or 0 from
        // entity.getGroupOrder().
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            PropertySkus entity = mAdapter.getItem(position);
            List<ExpressFeeSkus> skus = new ArrayList<>();
            ExpressFeeSkus skus1 = new ExpressFeeSkus();
            skus1.skuId = entity.skuId;
            skus1.quantity = 1;
            skus.add(skus1);
            List<ActivitiesOrder> activities = new ArrayList<>();

            // An activity entry is added only when activityId is non-empty, with the SKU id as its
            // itemId. Otherwise an empty activity list is passed.
            if (!TextUtils.isEmpty(activityId)) {
                ActivitiesOrder activitiesOrder = new ActivitiesOrder();
                activitiesOrder.activityId = activityId;
                activitiesOrder.itemId = entity.skuId;
                activities.add(activitiesOrder);
            }
                //下单
            JumpUtil.setPlaceOrder(baseActivity, GsonJsonUtil.getT(skus), "", entity.getGroupOrder() ? 1 : 0,
                        activities, 0, 2, "",levelId,captcha,invitePhone,phone, null);

        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData request page 1, so the refreshed list starts from
                // the first page again.
                page =0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Requests page page + 1 with size 15, so a counter of 0 fetches page 1. The listener is
        // given the refresh layout and the current counter.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductAssistRegisterSku(page + 1, 15, activityId,levelId),
                new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout,page) {
                    @Override
                    protected void onS(PaginationEntity<PropertySkus, Object> propertySkusObjectPaginationEntity) {
                        super.onS(propertySkusObjectPaginationEntity);
                        // The value returned by setLoadMore becomes the new counter, which the
                        // next initData call adds 1 to.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, propertySkusObjectPaginationEntity);
                    }
                });
    }
}
