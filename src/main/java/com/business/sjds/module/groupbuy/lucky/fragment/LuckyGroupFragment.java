/*
 * Shows the SKUs of one lucky-group activity as a paged list under the activity's banner image.
 * initView wires the adapter, item taps to product pages, pull-to-refresh and load-more. Both
 * refresh and load-more call initData, which asks for page + 1 with 15 items and passes the result
 * through setLoadMore to update the page counter. A config button is shown only for group model 2.
 */
package com.business.sjds.module.groupbuy.lucky.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.product.ShowActivity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.groupbuy.lucky.adapter.LuckyGroupFragmentAdapter;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class LuckyGroupFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ivActivityBg)
    SimpleDraweeView ivActivityBg;
    @BindView(R.id.activitySkuRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.butGroupConfig)
    TextView butGroupConfig;
    LuckyGroupFragmentAdapter mAdapter;
    /**
     * Set by the one-argument constructor or restored from the arguments in initView. Later steps
     * read its activityId, icon and groupModel, so it must be non-null by then.
     */
    ShowActivity activity;

    /**
     * The framework recreates the fragment through this constructor; activity then stays null
     * until initView reads it back from the arguments.
     */
    public LuckyGroupFragment() {
    }

    /**
     * The activity is held in a field and, through newInstance, in the arguments Bundle too.
     */
    public LuckyGroupFragment(ShowActivity activity) {
        this.activity = activity;
    }

    public static Fragment newInstance(ShowActivity activity) {
        Fragment fragment = new LuckyGroupFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putSerializable("activity", activity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_lucky_group;
    }

    @Override
    protected void initView() {
        // After recreation only the Bundle remains, so the activity is read back from the
        // "activity" key that newInstance stored.
        if (activity == null) activity = (ShowActivity) getArguments().getSerializable("activity");
        FrescoUtil.setImage(ivActivityBg, activity.icon);
        mAdapter = new LuckyGroupFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product page on the tapped SKU.
                JumpUtil.setProductDetails(getContext(), mAdapter.getItem(position).productId, mAdapter.getItem(position).skuId);
            }

        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData request page 1 again.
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
        butGroupConfig.setVisibility(activity.groupModel==2?View.VISIBLE:View.GONE);
    }

    @Override
    protected void initData() {
        // Requests page + 1, with 15 items per page, for this activity: a page of 0 asks for 1,
        // and a page of 2 asks for 3.
        APIManager.startRequest(ApiPublicServer.newInstance().getProductActivitySku(activity.activityId, page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> baseData) {
                super.onS(baseData);
                // The page counter takes whatever setLoadMore returns, and the next load-more
                // request asks for the page after it.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, baseData);
            }

        });
    }

    @OnClick(R.id.butGroupConfig)
    protected void butGroupConfig(){
        // Opens the group configuration screen for this activity's id.
        JumpUtil.setVoluntarilyGroupConfigActivity(getContext(),activity.activityId);
    }
}
