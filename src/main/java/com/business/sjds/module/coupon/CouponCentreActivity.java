/*
 * Lists coupon activities fifteen per page, with pull-to-refresh and load-more. Tapping a row
 * opens the coupon detail for its activityId. Tapping the row's tvReceive view either sends an
 * accept request or, for other statuses, opens the use-coupon screen for that item. Paging follows
 * the inherited page counter: refresh sets it to 0, initData asks for page+1, and a reply for page
 * 1 replaces the list while later pages are appended.
 */
package com.business.sjds.module.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.Activities;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.coupon.adapter.CouponCentreAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.http.RequestResult;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券中心
 */
public class CouponCentreActivity extends BaseActivity{
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    CouponCentreAdapter mAdapter;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coupon_centre;
    }

    @Override
    protected void initView() {
        showHeader("领券中心",true);
        mAdapter = new CouponCentreAdapter();
        //设置xRecycleView
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With the counter at 0 the next request asks for page 1, so the list is replaced
                // rather than appended to.
                page = 0;
                initData();
            }
        });

        //点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tvReceive child is handled; other child clicks on the row have no
                // effect.
                if (view.getId() == R.id.tvReceive) {
                    // An acceptStatus of 1 or 3 sends an accept request for the row's activityId.
                    // Any other value, for example 2, opens the use-coupon screen instead.
                    if(mAdapter.getItem(position).acceptStatus==1 || mAdapter.getItem(position).acceptStatus==3 ){
                        Map<String, String> params = new HashMap<>();
                        params.put("activityId",mAdapter.getItem(position).activityId);
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCouponAccept(params),
                                new BaseRequestListener<Object>(baseActivity) {
                                    @Override
                                    protected void onS(Object data) {
                                        super.onS(data);
                                        ToastUtil.success("领取成功");
                                        // The status is set to 2 locally and the row is redrawn,
                                        // so the same button now takes the use-coupon branch
                                        // without reloading the page.
                                        mAdapter.getItem(position).acceptStatus = 2;
                                        mAdapter.notifyItemChanged(position);
                                    }

                                    @Override
                                    protected void onSE(RequestResult<Object> res) {
                                        super.onSE(res);
                                        ToastUtil.error(res.message);
                                    }
                                });
                    }else{
                        JumpUtil.setUseCoupon(baseActivity,mAdapter.getItem(position));
                    }
                }
            }
        });
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setCouponDetailActivity(baseActivity,mAdapter.getItem(position).activityId);

            }
        });
    }

    @Override
    protected void initData() {
        // Example: after a refresh page is 0, so page 1 of 15 items is requested. A reply with
        // entity.page 1 resets the adapter data, and page then becomes the value setLoadMore
        // returns.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCouponCenter(page+1,15),
                new BaseRequestListener<PaginationEntity<Activities, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<Activities, Object> entity) {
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
