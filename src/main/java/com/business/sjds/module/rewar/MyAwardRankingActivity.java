/*
 * Shows the top-pool detail for one rule, cycle and coin type: the total amount, the rule name,
 * the coin type label and the ranking list. coinType is shared state: it starts from the intent,
 * is overwritten by each response and by a pick in the coin dialog, and is read by every request.
 * Tapping tvCoinType opens ValueDialog2; choosing a coin there updates coinType and calls initData
 * again. Pull-to-refresh also re-runs initData with the current coinType.
 */
package com.business.sjds.module.rewar;

import android.view.View;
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
import com.galrirex.sjds.entity.user.ProfitTopPoolDetail;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.rewar.adapter.MyRewardRankingAdapter;
import com.business.sjds.uitl.dialog.ValueDialog2;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;

//我的奖励 + 成就点奖
public class MyAwardRankingActivity extends BaseActivity {

    @BindView(R2.id.tvRuleName)
    TextView tvRuleName;
    @BindView(R2.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R2.id.tvCoinType)
    TextView tvCoinType;
    @BindView(R2.id.tvRewardLog)
    TextView tvRewardLog;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MyRewardRankingAdapter mAdapter;
    /**
     * Index of the coin last picked in the dialog. It is passed back to ValueDialog2 each time so
     * the dialog opens on the previous choice.
     */
    int mPosition = 0;
    private String cycleDate;
    private String coinType;
    private String shopRuleId;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_reward_ranking;
    }

    @Override
    protected void initView() {
        showHeader("", true);
        // The reward-log entry in this shared layout is hidden on this screen.
        tvRewardLog.setVisibility(View.GONE);
        coinType = getIntent().getStringExtra("coinType");
        shopRuleId = getIntent().getStringExtra("shopRuleId");
        cycleDate = getIntent().getStringExtra("cycleDate");
        mAdapter = new MyRewardRankingAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, mRecyclerView, mAdapter);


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
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getProfitTopPoolDetail(shopRuleId, cycleDate, coinType),
                new BaseRequestListener<ProfitTopPoolDetail>(mSwipeRefreshLayout) {

                    @Override
                    public void onSuccess(RequestResult<ProfitTopPoolDetail> result) {
                        super.onSuccess(result);
                        // The amount is formatted by ConvertUtil.cent2yuanNoZero using the coin's
                        // decimal count from the same response.
                        tvTotalMoney.setText(ConvertUtil.cent2yuanNoZero(result.data.money, result.data.coinDecimal));
                        tvRuleName.setText(result.data.ruleName);
                        tvCoinType.setText(result.data.coinTypeDesc);
                        // The header starts with an empty title and is retitled with the rule name
                        // once it is known.
                        showHeader(result.data.ruleName, true);
                        // The server's coin type replaces the requested one, so later refreshes
                        // ask for the coin actually shown.
                        coinType = String.valueOf(result.data.coinType);
                        // The decimal count is set before the new rows, so the rows bind with the
                        // right precision.
                        mAdapter.setCoinDecimal(result.data.coinDecimal);
                        mAdapter.setNewData(result.data.topAchievementBeans);
                    }
                });
    }

    @OnClick(R2.id.tvCoinType)
    protected void getCoinType() {
        // Only the CoinList callback acts; the CycleType callback is left empty, so choosing a
        // cycle changes nothing here.
        ValueDialog2 valueDialog2 = new ValueDialog2(baseActivity, mPosition, 99, new ValueDialog2.onItemClick() {
            @Override
            public void onItemClick(int position, CoinList item) {
                mPosition = position;
                coinType = String.valueOf(item.coinType);
                tvCoinType.setText(item.coinName);
                // Reloads the detail for the newly chosen coin type with the same rule and cycle.
                initData();
            }

            @Override
            public void onItemClick(int position, CycleType item) {

            }
        });
        valueDialog2.show();
    }

}
