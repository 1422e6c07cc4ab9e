/*
 * Coupon centre that lists claimable coupon activities in a paged list with pull-to-refresh and
 * load-more. initView builds the adapter and its listeners. Every load goes through initData,
 * which asks for page + 1 using the inherited page counter. Tapping an item's tvReceive either
 * claims the coupon or opens the use-coupon screen, depending on the item's acceptStatus.
 */
package com.galrirex.sjds.module.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.Activities;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.coupon.adapter.CouponCentreAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;

public class CouponCentreActivity extends BaseActivity {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    CouponCentreAdapter mAdapter;

    @Override
    protected void initView() {
        showHeader("领券中心", true);
        mAdapter = new CouponCentreAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses initData; page was already advanced after the last success, so
                // this fetches the next page.
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page to 0 makes initData request page 1, and that response replaces the
                // list through setNewData.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvReceive) {
                    // acceptStatus 1 or 3 means still claimable, the same test CouponCentreAdapter
                    // uses for its "立即领取" label. Any other value sends the user off to use the
                    // coupon.
                    if (mAdapter.getItem(position).acceptStatus != 1 && mAdapter.getItem(position).acceptStatus != 3) {
                        JumpUtil.setUseCoupon(baseActivity, mAdapter.getItem(position));
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        // The claim request carries only the activityId.
                        map.put("activityId", mAdapter.getItem(position).activityId);
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCouponAccept(map), new BaseRequestListener<Object>(baseActivity) {
                            @Override
                            protected void onS(Object o) {
                                super.onS(o);
                                ToastUtil.success("领取成功");
                                // Marking the item 2 locally and rebinding that row switches it to
                                // the used-status image and "去使用" without reloading the list.
                                mAdapter.getItem(position).acceptStatus = 2;
                                mAdapter.notifyItemChanged(position);
                            }

                            @Override
                            protected void onSE(RequestResult<Object> result) {
                                super.onSE(result);
                                // On a server error the user sees the message from the response.
                                ToastUtil.error(result.message);
                            }
                        });

                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Requests 15 items per page. For example, with page 0 this asks for page 1.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCouponCenter(page + 1, 15), new BaseRequestListener<PaginationEntity<Activities, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<Activities, Object> entity) {
                super.onS(entity);
                // A response for page 1 replaces the adapter data; any later page is appended.
                if (entity.page == 1) {
                    mAdapter.setNewData(entity.list);
                } else {
                    mAdapter.addData(entity.list);
                }
                // page takes the value setLoadMore returns from the current page, the total and
                // the returned page. The next initData reads it.
                page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, mAdapter);
            }
        });
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coupon_centre;
    }
}
