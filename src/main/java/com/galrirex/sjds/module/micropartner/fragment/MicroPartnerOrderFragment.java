/*
 * Shows a status-filtered, paged list of partner order profits with pull-to-refresh and load-more.
 * initView builds the adapter and wires item click, load-more and refresh, and both list triggers
 * lead into initData. initData asks for page page + 1 for the current status with a page size of
 * "15". On success it stores whatever RecyclerViewUtils.setLoadMore returns as the new page, so
 * page tracks the pages already loaded and a refresh restarts it at zero.
 */
package com.galrirex.sjds.module.micropartner.fragment;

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
import com.galrirex.sjds.entity.user.MicroPartnerOrderProfit;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.micropartner.adapter.MicroPartnerOrderFragmentAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class MicroPartnerOrderFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    MicroPartnerOrderFragmentAdapter mAdapter;

    /**
     * Status filter sent with every list request; kept in the arguments so it survives recreation.
     */
    int status = 0;

    /**
     * The framework needs this constructor to recreate the fragment, and status then comes back
     * from the arguments in onCreate.
     */
    public MicroPartnerOrderFragment() {
    }

    public MicroPartnerOrderFragment(int status) {
        this.status = status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current value is the fallback when the key is absent, so a fragment made by the
            // int constructor without arguments keeps its status.
            status = getArguments().getInt("status", status);
        }
    }

    /**
     * Status goes into both the field and the arguments, so it holds before onCreate runs and
     * after the fragment is recreated.
     */
    public static Fragment newInstance(int status) {
        MicroPartnerOrderFragment fragment = new MicroPartnerOrderFragment(status);
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        mAdapter = new MicroPartnerOrderFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getActivity(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the clicked row's ruleId and sequence.
                JumpUtil.setMicroPartnerOrderDetails(getContext(),mAdapter.getItem(position).ruleId,mAdapter.getItem(position).sequence);

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is not reset here, so the request asks for the page after the last one
                // loaded.
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so it asks for page 1; for example, after three loads
                // page 3 becomes 0 and the call sends 1.
                page = 0;
                initData();
            }
        });
    }


    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance()
                        .getMicroPartnerOrderProfitList(
                                status,
                                page + 1, "15"
                        ), new BaseRequestListener<PaginationEntity<MicroPartnerOrderProfit, Object>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<MicroPartnerOrderProfit, Object> baseRespose) {
                        super.onS(baseRespose);
                        // Page comes from setLoadMore's return value instead of being incremented
                        // here.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, baseRespose);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_micro_partner_oorder;
    }
}
