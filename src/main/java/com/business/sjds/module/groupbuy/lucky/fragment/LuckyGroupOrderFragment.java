/*
 * Shows a paged list of the user's lucky-group orders, filtered by orderTypeStatus. The status
 * comes from the constructor or the arguments Bundle. initView wires the adapter, load-more,
 * pull-to-refresh and child clicks. initData requests page + 1 with 15 orders and lets setLoadMore
 * update the page counter. Taps on a card's child views open the order detail unless the stored
 * detail-control config is "1".
 */
package com.business.sjds.module.groupbuy.lucky.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.groupbuy.lucky.adapter.LuckyGroupOrderFragmentAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class LuckyGroupOrderFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(4542)
    RecyclerView mRecyclerView;
    LuckyGroupOrderFragmentAdapter mAdapter;
    /**
     * The constructor or the saved arguments replace this default.
     */
    int orderTypeStatus = 99;

    public LuckyGroupOrderFragment() {
    }

    /**
     * Sets the status directly; newInstance also writes it into the arguments so it is still there
     * after recreation.
     */
    public LuckyGroupOrderFragment(int orderTypeStatus) {
        this.orderTypeStatus = orderTypeStatus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When present, the argument replaces the field. The current value is the fallback, so
            // a missing key leaves either the constructor value or 99.
            orderTypeStatus = getArguments().getInt("orderTypeStatus", orderTypeStatus);
        }
    }

    public static Fragment newInstance(int orderTypeStatus) {
        Fragment fragment = new LuckyGroupOrderFragment(orderTypeStatus);
        Bundle bundle = new Bundle();
        bundle.putInt("orderTypeStatus", orderTypeStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_group_order;
    }

    @Override
    protected void initView() {
        mAdapter = new LuckyGroupOrderFragmentAdapter(getActivity());
        RecyclerViewUtils.configRecycleView(getActivity(), mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A page of 0 makes the next request ask for page 1.
                page = 0;
                initData();
            }
        });

        // Receives taps on the nested list, the time row and the total line that the adapter
        // registers; all three open the same detail screen.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A config value of "1" turns off every jump to the order detail from this list.
                if(PreferenceUtil.getLuckGroupDetailControlConfig().equals("1")){
                    return;
                }
                JumpUtil.setLuckyGroupOrderDetail(getContext(),mAdapter.getItem(position).orderMain.orderCode);

            }
        });

    }

    @Override
    protected void initData() {
        // The status filter is sent with page + 1 and a page size of 15, so a page of 0 asks for
        // page 1.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckGroupOrderList(orderTypeStatus, page + 1, 15), new BaseRequestListener<PaginationEntity<Order, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<Order, Object> baseData) {
                super.onS(baseData);
                // The next load-more uses whatever page setLoadMore returns.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, baseData);
            }

        });
    }

}
