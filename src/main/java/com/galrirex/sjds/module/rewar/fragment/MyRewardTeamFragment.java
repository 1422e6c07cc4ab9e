/*
 * Shows personal and team profit figures and team task progress for one profit rule and one
 * period. initView resolves the rule and sets the starting cycleDate from the rule's cycleType. It
 * also shows or hides the period picker and fills the unit labels from PreferenceUtil. initData
 * requests team sales for the rule's shopRuleId and cycleDate. A pull to refresh and a period
 * picked in RewardTimeDialog reload the data, and the log link opens details for the same period.
 */
package com.galrirex.sjds.module.rewar.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.business.sjds.entity.user.TeamSale;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.RewardTimeDialog;
import com.galrirex.yrkm.R;

public class MyRewardTeamFragment extends BaseFragment {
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
    @BindView(R.id.tvTaskMoney)
    TextView tvTaskMoney;
    @BindView(R.id.pbTeamTaskRatio)
    ProgressBar pbTeamTaskRatio;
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
    @BindView(R.id.tvSeason)
    TextView tvSeason;

    /**
     * initView replaces this value before any request is made.
     */
    String cycleDate = "202012";

    /**
     * 使用静态工厂方法创建一个fragment实例
     */
    public static MyRewardTeamFragment newInstance(ProfitRule profitRule) {
        MyRewardTeamFragment fragment = new MyRewardTeamFragment(profitRule);
        Bundle args = new Bundle();
        args.putSerializable("profitRule", profitRule);
        fragment.setArguments(args);
        return fragment;
    }

    ProfitRule profitRule;
    public MyRewardTeamFragment() {
    }

    public MyRewardTeamFragment(ProfitRule profitRule) {
        this.profitRule = profitRule;
    }

    @Override
    protected void initView() {
        if (profitRule == null) profitRule = (ProfitRule) getArguments().getSerializable("profitRule");
        // Cycle type 5 uses the fixed string "20" as its starting period; every other type starts
        // from RewardTimeDialog.getMonth().
        if (profitRule.cycleType==5){
            cycleDate = "20";
        }else{
            cycleDate = RewardTimeDialog.getMonth();
        }

        // isSeason's result is used directly as a visibility value, so whether the period picker
        // shows depends only on the rule's cycle type.
        tvSeason.setVisibility(RewardTimeDialog.isSeason(profitRule.cycleType));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No page is reset here; the request takes only the rule id and cycleDate.
                initData();
            }
        });

        // Each alias goes to a pair of labels, one beside the personal figure and one beside the
        // team figure of the same kind.
        tvMoneyAlias2.setText(PreferenceUtil.getShopMoneyControl().moneyAlias);
        tvMoneyAlias.setText(PreferenceUtil.getShopMoneyControl().moneyAlias);
        tvShopGoldAlias.setText(PreferenceUtil.getShopMoneyControl().shopGoldAlias);
        tvShopGoldAlias2.setText(PreferenceUtil.getShopMoneyControl().shopGoldAlias);
        tvScoreAlias.setText(PreferenceUtil.getShopMoneyControl().scoreAlias);
        tvScoreAlias2.setText(PreferenceUtil.getShopMoneyControl().scoreAlias);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getTeamSale(profitRule.shopRuleId,cycleDate),
                new BaseRequestListener<TeamSale>(mSwipeRefreshLayout){
                    @Override
                    protected void onS(TeamSale baseInfo) {
                        super.onS(baseInfo);
                        // The three personal amounts are all in cents and go through
                        // centToCurrency.
                        tvMeProfitMoney.setText(ConvertUtil.centToCurrency(getContext(),baseInfo.meProfitMoney));
                        tvMeProfitShopGold.setText(ConvertUtil.centToCurrency(getContext(),baseInfo.meProfitShopGold));
                        tvMeProfitScore.setText(ConvertUtil.centToCurrency(getContext(),baseInfo.meProfitScore));

                        tvTeamProfitMoney.setText(ConvertUtil.centToCurrency(getContext(),baseInfo.teamProfitMoney));
                        tvTeamProfitShopGold.setText(ConvertUtil.centToCurrency(getContext(),baseInfo.teamProfitShopGold));
                        // The team score is shown with 8 decimals by cent2yuanNoZero, unlike the
                        // other team amounts, which use centToCurrency.
                        tvTeamProfitScore.setText(ConvertUtil.cent2yuanNoZero(baseInfo.teamProfitScore,8));

                        // requiredType 1 shows the team quantity with 2 decimals plus its unit;
                        // any other type shows the team money as currency.
                        if (baseInfo.requiredType==1){
                            tvTaskMoney.setText(ConvertUtil.cent2yuanNoZero(baseInfo.teamQuantity,2)+baseInfo.unit);
                        }else{
                            tvTaskMoney.setText(ConvertUtil.centToCurrency(getContext(),baseInfo.teamMoney));
                        }
                        // The ratio is multiplied by 100 for the bar, and setProgress takes an
                        // int, so a ratio of 1 gives progress 100.
                        pbTeamTaskRatio.setProgress(baseInfo.teamTaskRatio*100);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_reward_team;
    }

    @OnClick({R.id.tvSeason})
    public void onClickSeason(View view){
        // A new dialog is built on each click for the rule's cycle type; its result replaces
        // cycleDate and reloads, so the figures and the log link follow the chosen period.
        RewardTimeDialog rewardTimeDialog = new RewardTimeDialog(getContext(),profitRule.cycleType);
        rewardTimeDialog.setRewardCallback(new RewardTimeDialog.RewardCallback() {
            @Override
            public void Callback(RewardTimeDialog.RewardCallbackEntity result) {
                cycleDate = result.result;
                initData();
            }
        });
        rewardTimeDialog.show();
    }

    @OnClick({R.id.tvLog})
    protected void setTeam() {
        // Passes the current cycleDate, so the details cover the period on screen.
        JumpUtil.setAwardDetails(getActivity(),profitRule.shopRuleId,cycleDate);
    }
}
