/*
 * Lists the SKUs of one share activity in a paged, pull-to-refresh list and lets the user pick a
 * buy level before a product QR screen opens. The activity id and rules travel in the fragment
 * arguments, and activityId() reads the id back for every request and for the dialog. initData
 * fetches the page after the current one, 15 SKUs at a time, and RecyclerViewUtils.setLoadMore
 * updates page from the response. Load-more calls initData directly, while refresh first resets
 * page to 0. Tapping a row's share button opens LevelPriceListDialog, and choosing a level
 * launches the QR screen.
 */
package com.business.sjds.module.share_activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ActivityShareProductEntity;
import com.business.sjds.entity.ActivityShareProductLevelPrice;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.share_activity.adapter.ShareActivityAdapter;
import com.business.sjds.uitl.dialog.LevelPriceListDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class ShareActivityFragment extends BaseFragment {
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.tvContent)
    TextView tvContent;

    ActivityShareProductEntity activityShareProductEntity;

    public ShareActivityFragment() {
    }

    /**
     * Rules is converted with String.valueOf because initView reads that argument back as a
     * string.
     */
    public ShareActivityFragment(ActivityShareProductEntity activityShareProductEntity) {
        this.activityShareProductEntity = activityShareProductEntity;
        Bundle args = new Bundle();
        args.putString("activityId", activityShareProductEntity.activityId);
        args.putString("rules", String.valueOf(activityShareProductEntity.rules));
        setArguments(args);
    }

    /**
     * Relies on the arguments set by the entity constructor; a fragment built with the empty
     * constructor has none, and getArguments() then returns null.
     */
    private String activityId() {
        return getArguments().getString("activityId");
    }

    /**
     * Copies the arguments the constructor set into a fresh Bundle and sets that, so the returned
     * fragment carries activityId and rules.
     */
    public static Fragment newInstance(ActivityShareProductEntity activityShareProductEntity) {
        Bundle args = new Bundle();

        Fragment fragment = new ShareActivityFragment(activityShareProductEntity);
        args.putAll(fragment.getArguments());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_share_activty;
    }

    ShareActivityAdapter mAdapter;

    @Override
    protected void initView() {

        // The rules text comes from the arguments rather than from the entity field.
        tvContent.setText(String.format("活动规制:%s", getArguments().getString("rules")));

        mAdapter = new ShareActivityAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);

        // Load-more reuses initData without touching page, so it asks for the page after the last
        // one stored.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The dialog gets the activity id and the tapped row's skuId, and calls back with
                // the level the user picks.
                LevelPriceListDialog levelPriceListDialog = new LevelPriceListDialog(getContext(), activityId(),
                        mAdapter.getItem(position).skuId, new LevelPriceListDialog.onItemClick<ActivityShareProductLevelPrice>() {
                    @Override
                    public void onItemClick(ActivityShareProductLevelPrice item) {

                        // The QR screen receives the activity id and the chosen buyLevelId in this
                        // Bundle, along with the SKU id and the value 6.
                        Bundle on = new Bundle();
                        on.putString("activityId", activityId());
                        on.putString("buyLevelId", item.buyLevelId);
                        // position is captured from the outer click, and getItem(position) is read
                        // again only when a level is chosen, so it gives whatever item sits at
                        // that position then.
                        JumpUtil.setProductQR(getContext(), mAdapter.getItem(position).skuId, 6, on);
                    }
                });
                levelPriceListDialog.show();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData ask for page 0 + 1 = 1, with 15 items.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Requests page + 1 with 15 items per page; the listener is tied to mSwipeRefreshLayout.
        APIManager.startRequest(ApiPublicServer.newInstance().getProductActivitySku(activityId(), page + 1, 15),
                new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<PropertySkus, Object> o) {
                        super.onS(o);

                        // The returned value becomes the new page, which the next load-more adds
                        // one to.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, o);
                    }
                });
    }
}
