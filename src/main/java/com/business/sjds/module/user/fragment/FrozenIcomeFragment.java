/*
 * Shows a paged list of frozen coin log entries for the coin type and type values carried in a
 * ShowTag, filtered by a month the user picks from a RewardTimeDialog. Pull-to-refresh, picking a
 * month and the list's load-more callback all go through initData, which asks for page+1 using the
 * page counter inherited from BaseFragment. Refreshing and picking a month first reset page to 0,
 * so page 1 is fetched. When the reply is page 1 the header text shows the gained and deducted
 * totals, and RecyclerViewUtils.setLoadMore then updates the adapter and returns the new page
 * counter.
 */
package com.business.sjds.module.user.fragment;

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
import com.galrirex.sjds.entity.user.CoinFreezeLog;
import com.galrirex.sjds.entity.user.CoinFreezeLogEx;
import com.galrirex.sjds.entity.user.ShowTag;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.user.adapter.FrozenIcomeFragmentAdapter;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.view.RewardTimeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.util.LogUtil;

public class FrozenIcomeFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvMont)
    TextView tvMont;

    FrozenIcomeFragmentAdapter mAdapter;
    ShowTag showTag;

    /**
     * Month filter sent with every request. It starts as "0" and is replaced by the dialog's
     * result string, so the choice holds across later refreshes and load-more calls.
     */
    String month = "0";

    @OnClick({R.id.tvMont})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvMont:
                // The dialog is built lazily once and reused, so its callback is registered only
                // on the first tap and later taps just show it again.
                if (rewardTimeDialog == null) {
                    rewardTimeDialog = new RewardTimeDialog(getActivity(), 2);
                    rewardTimeDialog.setRewardCallback(new RewardTimeDialog.RewardCallback() {
                        @Override
                        public void Callback(RewardTimeDialog.RewardCallbackEntity entity) {
                            LogUtil.longlog(GsonJsonUtil.getT(entity));
                            // Picking a month changes the filter and restarts paging: with page 0,
                            // initData asks for page 1, which also refreshes the totals header.
                            month = entity.result;
                            // The label joins the dialog's year and quarterName with the year and
                            // month characters.
                            tvMont.setText(entity.dateYear+"年"+entity.quarterName+"月");
                            page = 0;
                            initData();
                        }
                    });
                }
                rewardTimeDialog.show();
                break;
        }
    }

    private RewardTimeDialog rewardTimeDialog;

    /**
     * Keeps showTag both in the field and in the arguments Bundle. If the system recreates the
     * fragment through the no-argument constructor the field is null, and initView restores it
     * from the arguments.
     */
    public static Fragment newInstance(ShowTag showTag) {
        FrozenIcomeFragment fragment = new FrozenIcomeFragment(showTag);
        Bundle args = new Bundle();
        args.putSerializable("showTag", showTag);
        fragment.setArguments(args);
        return fragment;
    }

    public FrozenIcomeFragment() {
    }

    public FrozenIcomeFragment(ShowTag showTag) {
        this.showTag = showTag;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_income;
    }

    @Override
    protected void initView() {
        // showTag is null only when the no-argument constructor was used. The arguments must then
        // hold "showTag", because initData reads its fields on every request.
        if (showTag == null) showTag = (ShowTag) getArguments().getSerializable("showTag");
        mAdapter = new FrozenIcomeFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);

        // Item taps are accepted but do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        //刷新的监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });

        //上啦加载的监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves page unchanged, so page+1 in initData is the page after the one
                // setLoadMore last recorded.
                initData();
            }
        }, mRecyclerView);
    }

    @Override
    protected void initData() {
        // Page numbers sent to the server start at 1: with page 0 this asks for page 1, with a
        // page size of "15" sent as a string.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinFreezeLogs(showTag.coinType, month,
                page + 1, "15", showTag.type, showTag.extType), new BaseRequestListener<PaginationEntity<CoinFreezeLog, CoinFreezeLogEx>>(mSwipeRefreshLayout) {

            @Override
            protected void onS(PaginationEntity<CoinFreezeLog, CoinFreezeLogEx> result) {
                super.onS(result);
                // The totals come from the reply's ex part and are set only for page 1. Loading
                // page 2 or later leaves the header as the first page set it. Each amount is
                // converted with cent2yuanNoZero using ex.decimal.
                if (result.page ==1) {
                    tvDesc.setText(String.format("获取%s, 扣除%s",
                            ConvertUtil.cent2yuanNoZero(result.ex.inAmount,result.ex.decimal),
                            ConvertUtil.cent2yuanNoZero(result.ex.outAmount,result.ex.decimal)));
                }
                // The returned value becomes the page counter, which the next load-more request
                // increments.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, result);
            }
        });
    }
}
