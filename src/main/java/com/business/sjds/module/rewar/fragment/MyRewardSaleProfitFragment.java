/*
 * Shows a ProfitRule's sale profit for one period: the user's own and the team's money, shop gold
 * and score, plus a team task amount and progress ratio. initView recovers the rule, picks the
 * starting cycleDate from the rule's cycleType, shows the date row only for cycle types other than
 * 1 and 5, and fills in the alias labels. initData requests figures by shopRuleId and cycleDate,
 * and on success writes them into the views. cycleDate is the state these steps share: the season
 * dialog replaces it and reloads, and the team jump forwards it.
 */
package com.business.sjds.module.rewar.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.business.sjds.entity.user.TeamSale;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.RewardTimeDialog;
import com.galrirex.http.APIManager;

public class MyRewardSaleProfitFragment extends BaseFragment {
    @BindView(R2.id.tvMoneyAlias)
    TextView tvMoneyAlias;
    @BindView(R2.id.tvMeProfitMoney)
    TextView tvMeProfitMoney;
    @BindView(R2.id.tvShopGoldAlias)
    TextView tvShopGoldAlias;
    @BindView(R2.id.tvMeProfitShopGold)
    TextView tvMeProfitShopGold;
    @BindView(R2.id.tvScoreAlias)
    TextView tvScoreAlias;
    @BindView(R2.id.tvMeProfitScore)
    TextView tvMeProfitScore;
    @BindView(R2.id.pbTeamTaskRatio)
    ProgressBar pbTeamTaskRatio;
    @BindView(R2.id.tvTaskMoney)
    TextView tvTaskMoney;
    @BindView(R2.id.tvMoneyAlias2)
    TextView tvMoneyAlias2;
    @BindView(R2.id.tvTeamProfitMoney)
    TextView tvTeamProfitMoney;
    @BindView(R2.id.tvShopGoldAlias2)
    TextView tvShopGoldAlias2;
    @BindView(R2.id.tvTeamProfitShopGold)
    TextView tvTeamProfitShopGold;
    @BindView(R2.id.tvScoreAlias2)
    TextView tvScoreAlias2;
    @BindView(R2.id.tvTeamProfitScore)
    TextView tvTeamProfitScore;
    @BindView(R2.id.tvSeason)
    TextView tvSeason;
    @BindView(R2.id.llDate)
    LinearLayout llDate;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * initView assigns cycleDate on every path, so this initial value is never sent in a request.
     */
    String cycleDate = "202012";

    ProfitRule profitRule;

    public MyRewardSaleProfitFragment() {
    }

    public MyRewardSaleProfitFragment(ProfitRule profitRule) {
        this.profitRule = profitRule;
    }

    public static MyRewardSaleProfitFragment newInstance(ProfitRule profitRule) {
        MyRewardSaleProfitFragment fragment = new MyRewardSaleProfitFragment(profitRule);
        Bundle bundle = new Bundle();
        bundle.putSerializable("profitRule", profitRule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_reward_team;
    }

    @Override
    protected void initView() {
        if (profitRule == null) profitRule = (ProfitRule) getArguments().getSerializable("profitRule");
        // The date row starts hidden and becomes visible only in the final branch, where the user
        // can change the period.
        llDate.setVisibility(View.GONE);

        // cycleType 5 and 1 use fixed cycleDate strings and need no date picker. Every other type
        // starts from RewardTimeDialog.getMonth() and shows the date row.
        if (profitRule.cycleType == 5) {
            cycleDate = "20";
        } else if (profitRule.cycleType == 1) {
            cycleDate = "1";
        } else {
            llDate.setVisibility(View.VISIBLE);
            cycleDate = RewardTimeDialog.getMonth();
        }

        // isSeason returns a visibility constant, so the season label's visibility depends only on
        // the rule's cycleType.
        tvSeason.setVisibility(RewardTimeDialog.isSeason(profitRule.cycleType));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads with whatever cycleDate is selected at that moment and does
                // not reset it.
                initData();
            }
        });


        // Alias labels are read from preferences once here and are not refreshed by initData.
        tvMoneyAlias2.setText(PreferenceUtil.getShopMoneyControl().moneyAlias);
        tvMoneyAlias.setText(PreferenceUtil.getShopMoneyControl().moneyAlias);

        tvShopGoldAlias.setText(PreferenceUtil.getShopMoneyControl().shopGoldAlias);
        tvShopGoldAlias2.setText(PreferenceUtil.getShopMoneyControl().shopGoldAlias);

        tvScoreAlias.setText(PreferenceUtil.getShopMoneyControl().scoreAlias);
        tvScoreAlias2.setText(PreferenceUtil.getShopMoneyControl().scoreAlias);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitSaleProfit(profitRule.shopRuleId, cycleDate), new BaseRequestListener<TeamSale>(mSwipeRefreshLayout) {

            @Override
            protected void onS(TeamSale sale) {
                super.onS(sale);
                // Money and shop gold are shown to 2 decimals, and score to 8, for both the
                // personal and the team figures.
                tvMeProfitMoney.setText(ConvertUtil.cent2yuanNoZero(sale.meProfitMoney, 2));
                tvMeProfitShopGold.setText(ConvertUtil.cent2yuanNoZero(sale.meProfitShopGold, 2));
                tvMeProfitScore.setText(ConvertUtil.cent2yuanNoZero(sale.meProfitScore, 8));

                tvTeamProfitMoney.setText(ConvertUtil.cent2yuanNoZero(sale.teamProfitMoney, 2));
                tvTeamProfitShopGold.setText(ConvertUtil.cent2yuanNoZero(sale.teamProfitShopGold, 2));
                tvTeamProfitScore.setText(ConvertUtil.cent2yuanNoZero(sale.teamProfitScore, 8));

                // A requiredType of 1 shows team quantity to 2 decimals followed directly by the
                // unit; any other value shows team money as currency.
                if (sale.requiredType == 1) {
                    tvTaskMoney.setText(ConvertUtil.cent2yuanNoZero(sale.teamQuantity, 2) + sale.unit);
                } else {
                    tvTaskMoney.setText(ConvertUtil.centToCurrency(getContext(), sale.teamMoney));
                }
                // The ratio is scaled by 100 and truncated by the int cast; for example, 0.375
                // becomes 37.5 and then 37.
                pbTeamTaskRatio.setProgress((int) (sale.teamTaskRatio * 100.0));
            }
        });
    }


    @OnClick(R2.id.tvSeason)
    public void onClickSeason(View view) {
        // The dialog receives the rule's cycleType. Its callback result is written into the same
        // cycleDate that initData and setTeam read.
        RewardTimeDialog rewardTimeDialog = new RewardTimeDialog(getContext(), profitRule.cycleType);
        rewardTimeDialog.setRewardCallback(new RewardTimeDialog.RewardCallback() {
            @Override
            public void Callback(RewardTimeDialog.RewardCallbackEntity callbackEntity) {
                // The chosen period replaces cycleDate before the reload, so the request and any
                // later team jump both use it.
                cycleDate = callbackEntity.result;
                initData();
            }
        });
        rewardTimeDialog.show();
    }

    @OnClick(4494)
    protected void setTeam() {
        // Forwards the rule id together with the currently selected cycleDate, which is the same
        // value the last request on this screen used.
        JumpUtil.setAwardDetails(getActivity(), profitRule.shopRuleId, cycleDate,2);
    }
}
