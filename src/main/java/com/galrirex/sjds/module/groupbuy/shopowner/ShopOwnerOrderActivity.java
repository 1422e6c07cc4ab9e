/*
 * Shows the owner's group-buy groups in a paged list with pull-to-refresh and load-more, and has
 * two buttons: one for an invitation QR screen and one for the member list. Refresh resets the
 * shared page counter to 0 and load-more leaves it as it is. Either way initData requests page + 1
 * with a size of 15, and setLoadMore computes the next counter from the response.
 */
package com.galrirex.sjds.module.groupbuy.shopowner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.StoreGroupMemberGroup;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.groupbuy.shopowner.adapter.ShopOwnerOrderAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

/**
 * 我的拼团
 */
public class ShopOwnerOrderActivity extends BaseActivity {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    ShopOwnerOrderAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shop_owner_order;
    }

    @Override
    protected void initView() {
        showHeader("我的拼团", true);
        mAdapter = new ShopOwnerOrderAdapter();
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
                page = 0;
                initData();
                // The spinner is cleared straight after the request starts, not when it ends. The
                // request listener is built with the activity, not the swipe layout.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreGroupMemberGroupList(page + 1, "15"),
                new BaseRequestListener<PaginationEntity<StoreGroupMemberGroup, Object>>(baseActivity) {
                    @Override
                    protected void onS(PaginationEntity<StoreGroupMemberGroup, Object> entity) {
                        super.onS(entity);
                        // setLoadMore takes the whole response and returns the page value the next
                        // load-more builds on.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                    }
                });
    }

    @OnClick(R.id.tvInvitation)
    protected void setInvitation() {//邀请函
        // Opens the QR screen with an empty string and the value 2 as its arguments.
        JumpUtil.setProductQR(baseActivity, "", 2);
    }

    @OnClick(R.id.tvMyLeagueMember)
    protected void setMyLeagueMember() {//我的团员
        JumpUtil.setMyLeagueMember(baseActivity);
    }
}
