/*
 * Shows the ranking pool of one profit rule: an estimated total, the rule name, the coin type and
 * a ranking list. The rule is passed through newInstance and read back from the arguments when the
 * field is empty. coinType starts empty and is overwritten from every response. The server
 * therefore picks the first coin, and later reloads and the reward log link reuse it. A pull to
 * refresh or a picked coin runs initData again.
 */
package com.galrirex.sjds.module.rewar.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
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
import com.galrirex.yrkm.R;

public class MyRewardRankingFragment extends BaseFragment {
    @BindView(R.id.tvRuleName)
    TextView tvRuleName;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvCoinType)
    TextView tvCoinType;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MyRewardRankingAdapter mAdapter;

    String cycleDate = "202012";
    /**
     * Empty means no coin has been chosen yet. initData sends null in that case, and onSuccess
     * replaces it with the server's coin type.
     */
    String coinType = "";
    int mPosition=0;
    /**
     * 使用静态工厂方法创建一个fragment实例
     */
    public static Fragment newInstance(ProfitRule profitRule) {
        // Declared as Fragment, so callers must cast to reach this class's members.
        Fragment fragment = new MyRewardRankingFragment(profitRule);
        Bundle args = new Bundle();
        args.putSerializable("profitRule", profitRule);
        fragment.setArguments(args);
        return fragment;
    }

    ProfitRule profitRule;

    public MyRewardRankingFragment() {
    }

    public MyRewardRankingFragment(ProfitRule profitRule) {
        this.profitRule = profitRule;
    }

    @Override
    protected void initView() {
        // The rule is read from the arguments only when no constructor set it and arguments exist.
        if (profitRule == null && getArguments() != null) {
            profitRule = (ProfitRule) getArguments().getSerializable("profitRule");
        }
        mAdapter = new MyRewardRankingAdapter();
        // The adapter takes no rule here; its precision arrives later through setCoinDecimal.
        RecyclerViewUtils.configRecycleViewNONoData(getContext(), mRecyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page comes from BaseFragment. The request sends no page, so every reload
                // replaces the list.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The middle argument is always null. coinType "" becomes null: the first load sends null,
        // and after a response with coin type 2 the next load sends "2".
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitTopPoolDetail(
                profitRule.shopRuleId, null, coinType.equals("") ? null : coinType), new BaseRequestListener<ProfitTopPoolDetail>(mSwipeRefreshLayout) {
            @Override
            public void onSuccess(RequestResult<ProfitTopPoolDetail> result) {
                super.onSuccess(result);
                // money is converted with the response's coinDecimal, the same value given to the
                // adapter below, so the header and the rows share one precision.
                tvTotalMoney.setText(ConvertUtil.cent2yuanNoZero(result.data.money, result.data.coinDecimal));
                // A fixed label is placed before the rule name from the response.
                tvRuleName.setText(String.format("%s%s", "当前预估", result.data.ruleName));
                tvCoinType.setText(result.data.coinTypeDesc);
                // Writing back the server's coin type means later reloads and the reward log use
                // the coin now shown, even when none was requested.
                coinType = String.valueOf(result.data.coinType);
                mAdapter.setCoinDecimal(result.data.coinDecimal);
                mAdapter.setNewData(result.data.topAchievementBeans);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_reward_ranking;
    }

    @OnClick({R.id.tvCoinType})
    protected void getCoinType(){
        new ValueDialog2(getContext(), mPosition, 99, new ValueDialog2.onItemClick() {
            @Override
            public void onItemClick(int position, CycleType ct) {

            }
            @Override
            public void onItemClick(int position, CoinList ct) {
                // Stores the index so the dialog reopens on it, then reloads; the response sets
                // coinType and the label again.
                mPosition=position;
                coinType=String.valueOf(ct.coinType);
                tvCoinType.setText(ct.coinName);
                initData();
            }
        }).show();
    }

    @OnClick({R.id.tvRewardLog})
    protected void setRewardLog() {
        // Passes the current coinType, which after a load is the type the server returned.
        JumpUtil.setRandingReward(getContext(), profitRule, coinType);
    }
}
