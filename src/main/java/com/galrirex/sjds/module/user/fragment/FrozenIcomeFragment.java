/*
 * Shows a paginated list of coin freeze log entries, filtered by a ShowTag and a month, under a
 * description line built from the first page's in and out amounts. initView resolves showTag and
 * wires pull-to-refresh and load-more into initData. initData requests page + 1 and hands each
 * result to RecyclerViewUtils.setLoadMore, whose return becomes the new value of the inherited
 * page counter. Tapping tvMont opens a RewardTimeDialog whose callback swaps the month filter.
 * Both refresh and that callback zero page before calling initData, so they reload from page 1.
 */
package com.galrirex.sjds.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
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
import com.galrirex.util.LogUtil;
import com.galrirex.yrkm.R;

public class FrozenIcomeFragment extends BaseFragment {

    @BindView(R.id.tvMont)
    TextView tvMont;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    FrozenIcomeFragmentAdapter mAdapter;

    /**
     * Month filter sent with every request; it stays "0" until the dialog callback replaces it
     * with entity.result.
     */
    String month = "0";


    /**
     * Source of coinType, type and extType for every request, so it must be non-null before
     * initData runs.
     */
    ShowTag showTag;

    public FrozenIcomeFragment() {
    }

    /**
     * showTag lives in this field; newInstance also keeps it in the arguments Bundle.
     */
    public FrozenIcomeFragment(ShowTag showTag) {
        this.showTag = showTag;
    }

    public static Fragment newInstance(ShowTag showTag) {
        FrozenIcomeFragment fragment = new FrozenIcomeFragment(showTag);
        Bundle bundle = new Bundle();
        bundle.putSerializable("showTag", showTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // After the system recreates this fragment through the no-argument constructor, the field
        // is null, so it is read back from the arguments that newInstance stored.
        if (showTag == null) showTag = (ShowTag) getArguments().getSerializable("showTag");
        mAdapter = new FrozenIcomeFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Zeroing page makes the next request ask for page 1, which also rewrites the
                // description line in onS.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves page unchanged, so with page at 2 the request asks for page 3.
                initData();
            }
        }, mRecyclerView);
    }

    @Override
    protected void initData() {
        // Requests 15 rows per page. Because page holds the last page loaded, page + 1 is the next
        // one.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getCoinFreezeLogs(
                        showTag.coinType,
                        month,
                        page + 1,
                        "15",
                        showTag.type,
                        showTag.extType
                ),
                new BaseRequestListener<PaginationEntity<CoinFreezeLog, CoinFreezeLogEx>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<CoinFreezeLog, CoinFreezeLogEx> result) {
                        super.onS(result);
                        // Only the first page rewrites the description, so later pages leave the
                        // shown totals alone. Both amounts go through ConvertUtil.cent2yuanNoZero
                        // with result.ex.decimal before filling the two placeholders.
                        if (result.page == 1) {
                            tvDesc.setText(String.format("获取%s, 扣除%s", ConvertUtil.cent2yuanNoZero(result.ex.inAmount,  result.ex.decimal), ConvertUtil.cent2yuanNoZero(result.ex.outAmount,  result.ex.decimal)));
                        }
                        // setLoadMore receives the whole result and returns the page value used by
                        // the next request.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, result);
                    }
                }
        );
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_income;
    }

    /**
     * Created on the first tap and reused afterwards, so its callback is registered only once.
     */
    private RewardTimeDialog rewardTimeDialog;

    @OnClick({
            R.id.tvMont
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMont:
                if (rewardTimeDialog == null) {
                    rewardTimeDialog = new RewardTimeDialog(getActivity(), 2);
                    rewardTimeDialog.setRewardCallback(new RewardTimeDialog.RewardCallback() {
                        @Override
                        public void Callback(RewardTimeDialog.RewardCallbackEntity entity) {
                            LogUtil.longlog(GsonJsonUtil.getT(entity));
                            // The dialog result becomes the month filter and the label shows
                            // dateYear and quarterName. Page is then reset, so the list reloads
                            // from page 1 under the new month.
                            month = entity.result;
                            tvMont.setText(entity.dateYear + "年" + entity.quarterName + "月");
                            page = 0;
                            initData();
                        }
                    });
                }
                rewardTimeDialog.show();
                break;
        }
    }
}
