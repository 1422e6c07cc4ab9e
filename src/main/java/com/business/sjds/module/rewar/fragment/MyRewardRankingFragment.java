/*
 * Shows one ProfitRule's ranking pool: an estimated total, the rule name, the coin type and a list
 * of top-achievement entries. initView recovers the rule, creates the adapter and sets up
 * pull-to-refresh. initData requests the pool detail by shopRuleId and the current coinType. The
 * coinType field is shared across calls: the response writes the server's coin type back into it,
 * so later refreshes, picker reloads and the reward-log jump all use that value. Picking a coin
 * from the dialog replaces coinType and reloads.
 */
package com.business.sjds.module.rewar.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.CycleType;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.galrirex.sjds.entity.user.ProfitTopPoolDetail;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.rewar.adapter.MyRewardRankingAdapter;
import com.business.sjds.uitl.dialog.ValueDialog2;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;

public class MyRewardRankingFragment extends BaseFragment {
    @BindView(R2.id.tvRuleName)
    TextView tvRuleName;
    @BindView(R2.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R2.id.tvCoinType)
    TextView tvCoinType;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    MyRewardRankingAdapter mAdapter;

    String cycleDate = "202012";
    /**
     * Empty means no coin has been chosen yet; initData then sends null, and the first response
     * fills this field in.
     */
    String coinType = "";

    ProfitRule profitRule;

    public MyRewardRankingFragment() {
    }

    public MyRewardRankingFragment(ProfitRule profitRule) {
        this.profitRule = profitRule;
    }

    public static Fragment newInstance(ProfitRule profitRule) {
        MyRewardRankingFragment fragment = new MyRewardRankingFragment(profitRule);
        Bundle bundle = new Bundle();
        bundle.putSerializable("profitRule", profitRule);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_reward_ranking;
    }


    @Override
    protected void initView() {
        // The Bundle from newInstance supplies the rule when the fragment was recreated through
        // the no-argument constructor.
        if (profitRule == null) profitRule = (ProfitRule) getArguments().getSerializable("profitRule");
        mAdapter = new MyRewardRankingAdapter();

        RecyclerViewUtils.configRecycleViewNONoData(getContext(), mRecyclerView, mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The second argument is always null. An empty coinType is turned into null so the request
        // carries no coin filter until one is known.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitTopPoolDetail(profitRule.shopRuleId, null, coinType.equals("") ? null : coinType), new BaseRequestListener<ProfitTopPoolDetail>(mSwipeRefreshLayout) {

            @Override
            public void onSuccess(RequestResult<ProfitTopPoolDetail> response) {
                super.onSuccess(response);
                // The total uses the decimal count carried in the response rather than a fixed
                // precision, so it matches the coin being shown.
                tvTotalMoney.setText(ConvertUtil.cent2yuanNoZero(response.data.money, response.data.coinDecimal));
                // A fixed prefix is placed directly in front of the rule name with no separator.
                tvRuleName.setText(String.format("%s%s", "当前预估", response.data.ruleName));
                tvCoinType.setText(response.data.coinTypeDesc);
                // Writing back the server's coin type means a first request sent with null still
                // leaves a concrete coinType for the next refresh and for the reward-log jump.
                coinType = String.valueOf(response.data.coinType);
                // The decimal count is passed to the adapter before setNewData so the new rows are
                // formatted with it.
                mAdapter.setCoinDecimal(response.data.coinDecimal);
                mAdapter.setNewData(response.data.topAchievementBeans);
            }
        });
    }

    /**
     * Remembers the picked index so the dialog reopens on the previous choice.
     */
    int mPosition = 0;

    @OnClick(R2.id.tvCoinType)
    protected void getCoinType() {
        new ValueDialog2(getContext(), mPosition, 99, new ValueDialog2.onItemClick() {
            @Override
            public void onItemClick(int position, CoinList coinTypeItem) {
                mPosition = position;
                // The picked coin overwrites coinType; the next response then overwrites it again
                // with the server's value.
                coinType = String.valueOf(coinTypeItem.coinType);
                tvCoinType.setText(coinTypeItem.coinName);
                initData();
            }

            @Override
            public void onItemClick(int position, CycleType cycle) {

            }
        }).show();

    }

    @OnClick(R2.id.tvRewardLog)
    protected void setRewardLog() {
        // Forwards the rule and the current coinType, which is still the empty initial value if no
        // response or choice has arrived yet.
        JumpUtil.setRandingReward(getContext(), profitRule, coinType);
    }
}
