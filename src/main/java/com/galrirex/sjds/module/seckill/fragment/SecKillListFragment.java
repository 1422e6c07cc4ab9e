/*
 * Shows the product list for one flash-sale activity as a page inside the activity's tabs. It
 * takes the SecKillList from its field or, when that is null, from its arguments under
 * "secKillList". initView wires the adapter, row clicks, load-more and pull-to-refresh. initData
 * asks for the next page of products for that activity. RecyclerViewUtils.setLoadMore then adds
 * them to the adapter and returns the new page count.
 */
package com.galrirex.sjds.module.seckill.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.Product;
import com.galrirex.sjds.entity.product.SecKillList;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.seckill.adapter.SecKillListAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

//限时秒杀活动列表
public class SecKillListFragment extends BaseFragment {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SecKillListAdapter mAdapter;

    /**
     * Read by initData for activityId, so it must be set by the end of initView.
     */
    SecKillList secKillList;

    /**
     * Leaves secKillList null; initView then restores it from the arguments bundle.
     */
    public SecKillListFragment() {
    }

    public SecKillListFragment(SecKillList secKillList) {
        this.secKillList = secKillList;
    }

    /**
     * The activity uses this to make one page per tab. The activity is kept in a field and in the
     * arguments bundle.
     */
    public static Fragment newInstance(SecKillList secKillList) {
        SecKillListFragment fragment = new SecKillListFragment(secKillList);
        Bundle args = new Bundle();
        args.putSerializable("secKillList", secKillList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_seckill_list;
    }

    @Override
    protected void initView() {
        // Relies on an arguments bundle having been set, as newInstance does.
        if (secKillList == null) secKillList = (SecKillList) getArguments().getSerializable("secKillList");
        mAdapter = new SecKillListAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product details with the productId and skuId of the clicked row.
                JumpUtil.setProductDetails(getContext(), mAdapter.getItem(position).productId, mAdapter.getItem(position).skuId);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Continues from the current page value, so the request is for page + 1.
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset to 0 so initData asks for page 1; the spinner is switched off at once, not
                // when the response arrives.
                page = 0;
                initData();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Products are asked for by this tab's activityId, the next page with up to 100 items.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSeckillSku(page + 1, 100, secKillList.activityId), new BaseRequestListener<PaginationEntity<Product, Object>>() {
            @Override
            protected void onS(PaginationEntity<Product, Object> data) {
                super.onS(data);
                // setLoadMore is given the old page and its return value becomes the new page.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, data);
            }
        });
    }
}
