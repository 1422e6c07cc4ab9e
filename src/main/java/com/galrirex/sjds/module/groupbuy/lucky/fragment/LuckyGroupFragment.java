/*
 * Shows one activity's products as a paged list below the activity's banner image. newInstance
 * stores the ShowActivity both in a field and in the arguments. initView restores it from the
 * arguments when the field is null, then sets up the adapter and the refresh and load-more
 * listeners. initData asks ApiPublicServer for the next page of 15 SKUs. Both listeners share the
 * page counter: a refresh resets it to 0 before loading, load-more keeps it, and after each
 * response it takes the value returned by RecyclerViewUtils.setLoadMore.
 */
package com.galrirex.sjds.module.groupbuy.lucky.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.product.ShowActivity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.groupbuy.lucky.adapter.LuckyGroupFragmentAdapter;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.Objects;

/*
* 返利团
* */
public class LuckyGroupFragment extends BaseFragment {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ivActivityBg)
    SimpleDraweeView ivActivityBg;
    @BindView(R.id.activitySkuRecyclerView)
    RecyclerView mRecyclerView;
    LuckyGroupFragmentAdapter mAdapter;
    ShowActivity activity;

    /**
     * The framework recreates fragments through this no-argument constructor, which leaves
     * activity null until initView reads it from the arguments.
     */
    public LuckyGroupFragment() {
    }

    /**
     * The activity is kept in a field, and newInstance keeps it in the arguments Bundle too.
     * initView and initData read its icon and activityId from here.
     */
    public LuckyGroupFragment(ShowActivity activity) {
        this.activity = activity;
    }

    public static Fragment newInstance(ShowActivity activity) {
        LuckyGroupFragment fragment = new LuckyGroupFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putSerializable("activity", activity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // After recreation the field is null, so the serialized copy stored under the "activity"
        // key is used instead.
        if (activity == null) activity = (ShowActivity) getArguments().getSerializable("activity");
        FrescoUtil.setImage(ivActivityBg, activity.icon);
        mAdapter = new LuckyGroupFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // requireNonNull turns a null item at this position into an immediate
                // NullPointerException.
                JumpUtil.setProductDetails(getContext(), Objects.requireNonNull(mAdapter.getItem(position)).productId, Objects.requireNonNull(mAdapter.getItem(position)).activityId);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData request page 1.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
    }

    @Override
    protected void initData() {
        // Requests page + 1 with 15 items per page. It reads activity and mAdapter, so initView
        // must have run before it.
        APIManager.startRequest(ApiPublicServer.newInstance().getProductActivitySku(activity.activityId, page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> response) {
                super.onS(response);
                // setLoadMore gets the old page and the response, and its result becomes the new
                // page; the next load-more request adds 1 to it.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, response);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_lucky_group;
    }
}
