/*
 * Shows personal and team profit figures and task progress for one reward rule and one period,
 * loaded from the server. newInstance hands over the rule. initView restores the rule if needed,
 * picks the starting period and fills the currency alias labels. initData requests a TeamSale for
 * the rule's shopRuleId and cycleDate and writes the result into the labels and the progress bar.
 * cycleDate is shared state: pull-to-refresh and the season dialog both rerun initData with it,
 * and the llTeam click passes it on. Both profitRule and cycleDate must be set in initView before
 * initData runs.
 */
package com.business.sjds.module.rewar.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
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
import com.galrirex.util.Utils;

public class MyRewardTeamFragment extends BaseFragment {
    @BindView(R.id.tvSeason)
    TextView tvSeason;
    @BindView(R.id.tvMeProfitMoney)
    TextView tvMeProfitMoney;
    @BindView(R.id.tvMeProfitShopGold)
    TextView tvMeProfitShopGold;
    @BindView(R.id.tvMeProfitScore)
    TextView tvMeProfitScore;
    @BindView(R.id.tvTeamProfitMoney)
    TextView tvTeamProfitMoney;
    @BindView(R.id.tvTeamProfitShopGold)
    TextView tvTeamProfitShopGold;
    @BindView(R.id.tvTeamProfitScore)
    TextView tvTeamProfitScore;
    @BindView(R.id.pbTeamTaskRatio)
    ProgressBar pbTeamTaskRatio;
    @BindView(R.id.tvTaskMoney)
    TextView tvTaskMoney;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvMoneyAlias)
    TextView tvMoneyAlias;
    @BindView(R.id.tvMoneyAlias2)
    TextView tvMoneyAlias2;
    @BindView(R.id.tvShopGoldAlias)
    TextView tvShopGoldAlias;
    @BindView(R.id.tvShopGoldAlias2)
    TextView tvShopGoldAlias2;
    @BindView(R.id.tvScoreAlias)
    TextView tvScoreAlias;
    @BindView(R.id.tvScoreAlias2)
    TextView tvScoreAlias2;

    /**
     * The period sent with every request and passed to the details screen. initView overwrites
     * this starting value, and the season dialog replaces it later.
     */
    String cycleDate = "202012";
    /**
     * The reward rule whose shopRuleId and cycleType drive the request, the period picker and the
     * details jump.
     */
    ProfitRule profitRule;

    public MyRewardTeamFragment() {
    }

    /**
     * Sets the rule directly. A fragment recreated by the system goes through the no-argument
     * constructor instead, so the rule is also stored in the arguments.
     */
    public MyRewardTeamFragment(ProfitRule rule) {
        profitRule = rule;
    }

    /**
     * Stores the rule in two places: the field for immediate use, and the "profitRule" argument so
     * the rule survives recreation.
     */
    public static MyRewardTeamFragment newInstance(ProfitRule rule) {
        MyRewardTeamFragment fragment = new MyRewardTeamFragment(rule);
        Bundle bundle = new Bundle();
        bundle.putSerializable("profitRule", rule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_reward_team;
    }

    @Override
    protected void initView() {
        // Falls back to the arguments when the fragment was built with the no-argument
        // constructor. In that case the arguments must hold a ProfitRule under "profitRule".
        if (profitRule == null) profitRule = (ProfitRule) getArguments().getSerializable("profitRule");
        // cycleType 5 starts from the fixed string "20". Every other type starts from the month
        // that RewardTimeDialog.getMonth returns.
        if (profitRule.cycleType == 5) {
            cycleDate = "20";
        } else {
            cycleDate = RewardTimeDialog.getMonth();
        }
        // isSeason maps the cycle type directly to a visibility value for the period label.
        tvSeason.setVisibility(RewardTimeDialog.isSeason(profitRule.cycleType));
        // Pull-to-refresh repeats the request with whatever cycleDate currently holds.
        mSwipeRefreshLayout.setOnRefreshListener(this::initData);
        // Each of the three alias names from the stored shop money settings fills two labels.
        tvMoneyAlias2.setText(PreferenceUtil.getShopMoneyControl().moneyAlias);
        tvMoneyAlias.setText(PreferenceUtil.getShopMoneyControl().moneyAlias);
        tvShopGoldAlias.setText(PreferenceUtil.getShopMoneyControl().shopGoldAlias);
        tvShopGoldAlias2.setText(PreferenceUtil.getShopMoneyControl().shopGoldAlias);
        tvScoreAlias.setText(PreferenceUtil.getShopMoneyControl().scoreAlias);
        tvScoreAlias2.setText(PreferenceUtil.getShopMoneyControl().scoreAlias);
    }

    @Override
    protected void initData() {
        // The listener is given mSwipeRefreshLayout along with the request, and onS receives the
        // parsed TeamSale.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                        .getTeamSale(profitRule.shopRuleId, cycleDate),
                new BaseRequestListener<TeamSale>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(TeamSale sale) {
                        // The base success handling runs before any label is filled.
                        super.onS(sale);
                        // Money and shop gold are converted from cents with 2 decimal places, and
                        // scores with 8.
                        tvMeProfitMoney.setText(ConvertUtil.cent2yuanNoZero(sale.meProfitMoney, 2));
                        tvMeProfitShopGold.setText(ConvertUtil.cent2yuanNoZero(sale.meProfitShopGold, 2));
                        tvMeProfitScore.setText(ConvertUtil.cent2yuanNoZero(sale.meProfitScore, 8));
                        tvTeamProfitMoney.setText(ConvertUtil.cent2yuanNoZero(sale.teamProfitMoney, 2));
                        tvTeamProfitShopGold.setText(ConvertUtil.cent2yuanNoZero(sale.teamProfitShopGold, 2));
                        tvTeamProfitScore.setText(ConvertUtil.cent2yuanNoZero(sale.teamProfitScore, 8));
                        // When the app name contains this fixed string, the target always shows as
                        // quantity plus unit. Otherwise requiredType 1 also shows quantity plus
                        // unit, and any other value shows teamMoney formatted as currency.
                        if (Utils.getAppName().contains("\u89c5\u4f18\u751f\u6d3b")) {
                            tvTaskMoney.setText(sale.teamQuantity + sale.unit);
                        } else {
                            if (sale.requiredType == 1) {
                                tvTaskMoney.setText(sale.teamQuantity + sale.unit);
                            } else {
                                tvTaskMoney.setText(ConvertUtil.centToCurrency(MyRewardTeamFragment.this.getContext(), sale.teamMoney));
                            }
                        }

                        // The ratio is scaled to a percentage and truncated: 0.456 becomes 45.6
                        // and then 45.
                        int ratio = (int) (sale.teamTaskRatio * 100.0);
                        pbTeamTaskRatio.setProgress(ratio);
                    }
                });
    }

    @OnClick(R.id.tvSeason)
    public void onClickSeason(View view) {
        // The dialog is built for this rule's cycleType. A chosen period replaces cycleDate and
        // reloads the figures with it.
        RewardTimeDialog dialog = new RewardTimeDialog(getContext(), profitRule.cycleType);
        dialog.setRewardCallback(entity -> {
            cycleDate = entity.result;
            initData();
        });
        dialog.show();
    }

    @OnClick(R.id.llTeam)
    protected void setTeam() {
        // Opens the award details for the same rule and the period currently shown.
        JumpUtil.setAwardDetails(getActivity(), profitRule.shopRuleId, cycleDate, 1);
    }
}
