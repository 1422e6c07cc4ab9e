/*
 * Shows one ProfitRule's bonus pool: a total, the rule name and a list of per-year pool entries,
 * loaded by the rule's shopRuleId and the selected coin type. initView recovers the rule, builds
 * the adapter with it and sets up pull-to-refresh. initData sends the request, and on success
 * fills the header and replaces the list. Tapping the coin-type label opens a picker; a choice
 * stores the coin type and its decimal count and reloads. initData reads profitRule and mAdapter,
 * so it depends on initView having run first.
 */
package com.business.sjds.module.rewar.fragment;

import android.os.Bundle;
import android.widget.TextView;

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
import com.galrirex.sjds.entity.user.ProfitSalePool;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.rewar.adapter.MyRewardBonusPoolFragmentAdapter;
import com.business.sjds.uitl.dialog.ValueDialog2;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.http.APIManager;

public class MyRewardBonusPoolFragment extends BaseFragment {
    MyRewardBonusPoolFragmentAdapter mAdapter;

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
    /**
     * The coin type is sent as a string query value; "1" is used until the user picks another coin
     * from the picker.
     */
    String coinType = "1";

    ProfitRule profitRule;

    public MyRewardBonusPoolFragment() {
    }

    /**
     * This constructor sets the rule directly. The Bundle written in newInstance is what lets a
     * fragment that Android rebuilds through the no-argument constructor recover the same rule.
     */
    public MyRewardBonusPoolFragment(ProfitRule profitRule) {
        this.profitRule = profitRule;
    }

    public static MyRewardBonusPoolFragment newInstance(ProfitRule profitRule) {
        MyRewardBonusPoolFragment fragment = new MyRewardBonusPoolFragment(profitRule);
        Bundle bundle = new Bundle();
        bundle.putSerializable("profitRule", profitRule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_reward_bonus_pool;
    }


    @Override
    protected void initView() {
        // The rule comes from the Bundle only when the constructor did not supply it, for example
        // after the fragment is recreated.
        if (profitRule == null) profitRule = (ProfitRule) getArguments().getSerializable("profitRule");
        mAdapter = new MyRewardBonusPoolFragmentAdapter(profitRule);

        RecyclerViewUtils.configRecycleViewNONoData(getContext(), mRecyclerView, mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the inherited page counter and then reloads with the current
                // coinType.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitSalePoolList(profitRule.shopRuleId, coinType), new BaseRequestListener<ProfitSalePool>(getActivity(), false, mSwipeRefreshLayout) {

            @Override
            protected void onS(ProfitSalePool pool) {
                super.onS(pool);
                // The total is shown in currency format, not with the decimal count of the
                // selected coin that the adapter receives.
                tvTotalMoney.setText(ConvertUtil.centToCurrency(getContext(), pool.totalMoney));
                tvRuleName.setText(pool.ruleName);
                // The adapter gets the rule name as its title before the new list is set, so rows
                // built by setNewData can use it.
                mAdapter.setTitle(pool.ruleName);
                mAdapter.setNewData(pool.salePoolYearList);
            }
        });
    }

    /**
     * Holds the index of the last picked coin so the picker reopens with that entry selected.
     */
    private int mPosition = 0;

    @OnClick(R2.id.tvCoinType)
    protected void getCoinType() {
        new ValueDialog2(getContext(), mPosition, 99, new ValueDialog2.onItemClick() {
            @Override
            public void onItemClick(int position, CoinList coinTypeItem) {
                // A null choice leaves the coin type, decimals and label unchanged and skips the
                // reload.
                if (coinTypeItem == null) {
                    return;
                }
                mPosition = position;
                // The decimal count is updated before initData so the reloaded rows use the new
                // coin's precision.
                mAdapter.setDecimal(coinTypeItem.decimal);
                coinType = String.valueOf(coinTypeItem.coinType);
                tvCoinType.setText(coinTypeItem.coinName);
                initData();
            }

            @Override
            public void onItemClick(int position, CycleType cycle) {

            }
        }).show();
    }

}
