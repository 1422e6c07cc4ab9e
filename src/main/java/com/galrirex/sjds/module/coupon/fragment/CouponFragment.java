/*
 * Shows one paged list of coupons for a single couponStatus, with pull-to-refresh and load-more.
 * initView first restores the status from the arguments, then sets up the adapter and listeners.
 * Refresh and load-more both go through initData, which requests page+1 in pages of 15. The page
 * number in the reply decides whether the list is replaced or extended, and the page field is then
 * advanced from that reply. Tapping an item's tvUse child hands that coupon to
 * JumpUtil.setUseCoupon.
 */
package com.galrirex.sjds.module.coupon.fragment;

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
import com.business.sjds.entity.product.Activities;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.coupon.adapter.CouponAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

/**
 *  优惠券2
 */
public class CouponFragment extends BaseFragment {


    /**
     * Filled by CouponFragment_ViewBinding, and also handed to every request listener built in
     * initData.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in initView and filled by initData's callback, so initView must run before any
     * request.
     */
    CouponAdapter mAdapter;

    /**
     * Sent as the first argument of getCouponList. It stays 0 when neither the constructor nor the
     * arguments set it.
     */
    int couponStatus;

    /**
     * couponStatus is kept in this field and in the bundle that newInstance attaches.
     * Every list request sends this value.
     */
    public CouponFragment() {
    }

    /**
     * newInstance also copies the status into the arguments, so the value survives when the system
     * recreates the fragment through the no-argument constructor.
     */
    public CouponFragment(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public static Fragment newInstance(int  couponStatus) {
        Fragment fragment =  new CouponFragment(couponStatus);
        Bundle args =  new Bundle();
        args.putInt("couponStatus", couponStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView() {
        // The bundle value wins over the constructor field, because a recreated fragment keeps
        // only its arguments.
        if (getArguments() != null && getArguments().containsKey("couponStatus")) {
            couponStatus = getArguments().getInt("couponStatus");
        }
        mAdapter =  new CouponAdapter();
        RecyclerViewUtils.configRecycleView(getContext(),mRecyclerView,mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // There is no page reset here, so initData asks for page+1, the page after the
                // last one stored.
                initData();
            }
        },mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next request ask for page 1, which the callback treats
                // as a fresh list.
                page = 0;
                initData();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.tvUse) {
                    JumpUtil.setUseCoupon(getContext(), mAdapter.getItem(position));
                }
            }
        });

    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCouponList(couponStatus,page+1,15), new BaseRequestListener<PaginationEntity<Activities,Object>>(mSwipeRefreshLayout){

            @Override
            protected void onS(PaginationEntity<Activities, Object> entity) {
                super.onS(entity);
                // Page 1 replaces the adapter contents and any later page is appended. For
                // example, a load-more after page 2 fetches page 3 and adds its items.
                if(entity.page == 1){
                    mAdapter.setNewData(entity.list);
                }else{
                    mAdapter.addData(entity.list);
                }
                // The page field takes whatever setLoadMore returns from the stored page, the
                // total and the page just received, and the next load-more continues from that
                // value.
                page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, mAdapter);
            }
        });
    }

}
