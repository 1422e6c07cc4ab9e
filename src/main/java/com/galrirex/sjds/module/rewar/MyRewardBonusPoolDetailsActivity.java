/*
 * Shows the details of one bonus-pool cycle. initView reads the cycle bean, rule id, title and
 * decimal count from the launching intent and sets the headings, with wording chosen by cycle
 * type. initData then shows the cycle's own profit, or a pending label, and requests the pool
 * detail for that rule, coin type and cycle date. The response fills the profit and sales sums. It
 * also shows one progress row for each requirement that is nonzero, with a percentage of
 * achievement against that requirement.
 */
package com.galrirex.sjds.module.rewar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ProfitSalePoolDetail;
import com.galrirex.sjds.entity.user.SalePoolCycleBeans;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.sjds.view.CircularProgressView;
import com.galrirex.yrkm.R;

public class MyRewardBonusPoolDetailsActivity extends BaseActivity {
    @BindView(R.id.tvRuleName)
    TextView tvRuleName;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvProfitSum)
    TextView tvProfitSum;
    @BindView(R.id.tvSaleSum)
    TextView tvSaleSum;
    @BindView(R.id.tvTotalSalesAward)
    TextView tvTotalSalesAward;
    @BindView(R.id.tvTotalSales)
    TextView tvTotalSales;
    @BindView(R.id.llExamine)
    LinearLayout llExamine;//审核
    @BindView(R.id.llDirectAchievementRequired)
    LinearLayout llDirectAchievementRequired;//个人直邀业绩
    @BindView(R.id.llTeamAchievementRequired)
    LinearLayout llTeamAchievementRequired;//团队累计业绩
    @BindView(R.id.llDirectInviteRequired)
    LinearLayout llDirectInviteRequired;//直推合伙人
    @BindView(R.id.tvDirectAchievement)
    TextView tvDirectAchievement;//实际业绩
    @BindView(R.id.cpDirectAchievementRequired)
    CircularProgressView cpDirectAchievementRequired;
    @BindView(R.id.tvDirectAchievementRequiredQuantity)
    TextView tvDirectAchievementRequiredQuantity;
    @BindView(R.id.tvTeamAchievement)
    TextView tvTeamAchievement;
    @BindView(R.id.tvTeamAchievementRequired)
    TextView tvTeamAchievementRequired;
    @BindView(R.id.cpTeamAchievementRequired)
    CircularProgressView cpTeamAchievementRequired;
    @BindView(R.id.tvdirectAchievement)
    TextView tvdirectAchievement;
    @BindView(R.id.tvDirectInviteRequired)
    TextView tvDirectInviteRequired;
    @BindView(R.id.cpDirectInviteRequired)
    CircularProgressView cpDirectInviteRequired;


    /**
     * Read from the intent in initView and dereferenced there without a check, so the launching
     * intent must carry it.
     */
    SalePoolCycleBeans salePoolCycleBeans;

    String shopRuleId = "";
    String title = "";
    /**
     * Decimal places for the cycle profit and the pool sums; the requirement amounts below use the
     * converter's own default instead.
     */
    int decimal = 2;

    @Override
    protected void initView() {
        showHeader("我的奖励", true);
        salePoolCycleBeans = (SalePoolCycleBeans) getIntent().getSerializableExtra("salePoolCycleBeans");
        shopRuleId = getIntent().getStringExtra("shopRuleId");
        title = getIntent().getStringExtra("title");

        // Appends the currency symbol for the cycle's coin type (display mode 2) to the heading
        // text.
        title = title + UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2);


        decimal = getIntent().getIntExtra("decimal", 2);


        tvRuleName.setText(title);


        // Generic labels. They stay only when the cycle type is not 2, 3 or 4; those three
        // overwrite both labels with month, quarter or year wording.
        tvTotalSalesAward.setText(String.format("总销售额%s", UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2)));
        tvTotalSales.setText(String.format("总销售奖%s", UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2)));


        switch (salePoolCycleBeans.cycleType) {
            case 2://月奖
                tvTotalSalesAward.setText(String.format("本月总销售额%s", UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2)));
                tvTotalSales.setText(String.format("本月总销售奖%s", UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2)));

                break;
            case 3://季奖
                tvTotalSalesAward.setText(String.format("本季总销售额%s", UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2)));
                tvTotalSales.setText(String.format("本季总销售奖%s", UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2)));
                break;
            case 4://年奖
                tvTotalSalesAward.setText(String.format("本年总销售额%s", UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2)));
                tvTotalSales.setText(String.format("本年总销售奖%s", UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 2)));
                break;
        }


    }

    @Override
    protected void initData() {


        // Status 0 shows the pending label. Any other status shows the coin symbol (mode 1)
        // followed by the profit converted from cents with the chosen decimal count.
        if (salePoolCycleBeans.status == 0) {
            tvTotalMoney.setText("待结算");
        } else {
            tvTotalMoney.setText(UiView.getMoneySymbolShow(salePoolCycleBeans.coinType, 1) + ConvertUtil.cent2yuanNoZero(salePoolCycleBeans.profit, decimal));
        }


        // cycleDate goes through its string form into parseInt, so it must print as a plain
        // integer, such as 5 becoming 5. Any other form makes parseInt throw
        // NumberFormatException.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitSalePoolDetail(shopRuleId, salePoolCycleBeans.coinType, Integer.parseInt(String.valueOf(salePoolCycleBeans.cycleDate))), new BaseRequestListener<ProfitSalePoolDetail>(baseActivity) {
            @Override
            protected void onS(ProfitSalePoolDetail result) {
                super.onS(result);

                tvProfitSum.setText(UiView.getMoneySymbolShow(result.coinType, 1) + ConvertUtil.cent2yuanNoZero(result.profitSum, decimal));
                tvSaleSum.setText(UiView.getMoneySymbolShow(result.coinType, 1) + ConvertUtil.cent2yuanNoZero(result.saleSum, decimal));


                // The review row appears only when checkFlag is 1 and at least one of the three
                // requirements is nonzero.
                llExamine.setVisibility(result.checkFlag == 1&&(result.directAchievementRequired!=0||result.teamAchievementRequired!=0||result.directInviteRequired!=0) ? View.VISIBLE : View.GONE);
                //个人业绩
                llDirectAchievementRequired.setVisibility(result.directAchievementRequired != 0 ? View.VISIBLE : View.GONE);
                //团队业绩
                llTeamAchievementRequired.setVisibility(result.teamAchievementRequired != 0 ? View.VISIBLE : View.GONE);
                //直推
                llDirectInviteRequired.setVisibility(result.directInviteRequired != 0 ? View.VISIBLE : View.GONE);


                // Testing the visibility set just above ensures the requirement is nonzero before
                // it is used as a divisor.
                if (llDirectAchievementRequired.getVisibility() == View.VISIBLE) {
                    tvDirectAchievement.setText(String.format("当月个人直邀业绩：%s", ConvertUtil.centToCurrency2(baseActivity, result.directAchievement)));
                    // The 100L makes the product long before dividing, and the result is a
                    // truncated whole percent: 3000 of 12000 gives 300000 / 12000 = 25. Nothing
                    // here caps it, so 15000 of 12000 gives 125.
                    cpDirectAchievementRequired.setProgress((int) (result.directAchievement * 100L / result.directAchievementRequired));
                    // The requirement is shown as a converted amount, then a line break, then the
                    // unit.
                    tvDirectAchievementRequiredQuantity.setText(String.format("%s\n元", ConvertUtil.cent2yuanNoZero(result.directAchievementRequired)));

                }
                if (llTeamAchievementRequired.getVisibility() == View.VISIBLE) {
                    tvTeamAchievement.setText(String.format("团队累计业绩：%s", ConvertUtil.centToCurrency2(baseActivity, result.teamAchievement)));
                    tvTeamAchievementRequired.setText(String.format("%s\n元", ConvertUtil.cent2yuanNoZero(result.teamAchievementRequired)));
                    // Same percentage as the personal row: 4500 of 10000 gives 450000 / 10000 =
                    // 45.
                    cpTeamAchievementRequired.setProgress((int) (result.teamAchievement * 100L / result.teamAchievementRequired));

                }
                if (llDirectInviteRequired.getVisibility() == View.VISIBLE) {
                    tvdirectAchievement.setText(String.format("直推合伙人数：%s", result.directInvite));
                    tvDirectInviteRequired.setText(String.format("%s\n人", result.directInviteRequired));
                    // Whole-number percent of invites against the requirement: 3 of 5 gives 300 /
                    // 5 = 60, and a fraction is truncated, so 2 of 3 gives 66.
                    cpDirectInviteRequired.setProgress(result.directInvite * 100 / result.directInviteRequired);
                }


            }
        });


    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reward_bonus_pool_details;
    }
}
