/*
 * Shows the reward-pool ranking for a shop rule, cycle date and coin type taken from the intent,
 * with the total money, rule name, coin label and a ranked list. initData fetches the pool detail,
 * then fills the texts and the adapter. Tapping the coin label opens ValueDialog2 to pick a coin,
 * which updates coinType and reloads. coinType is shared state: the request reads it and each
 * response overwrites it with the server's coinType, so later refreshes use whichever value was
 * set last.
 */
package com.galrirex.sjds.module.rewar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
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
import com.galrirex.yrkm.R;

public class MyAwardRankingActivity extends BaseActivity {

    @BindView(R.id.tvRuleName)
    TextView tvRuleName;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvCoinType)
    TextView tvCoinType;
    @BindView(R.id.tvRewardLog)
    TextView tvRewardLog;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MyRewardRankingAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_reward_ranking;
    }

    @Override
    protected void initView() {
        // The header starts empty and is replaced with the rule name once the data arrives.
        showHeader("", true);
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

    private String cycleDate;
    private String coinType;
    private String shopRuleId;

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitTopPoolDetail(shopRuleId, cycleDate, coinType),
                new BaseRequestListener<ProfitTopPoolDetail>(mSwipeRefreshLayout) {
                    @Override
                    public void onSuccess(RequestResult<ProfitTopPoolDetail> result) {
                        super.onSuccess(result);
                        // money and coinDecimal go to ConvertUtil.cent2yuanNoZero to produce the
                        // total text; the same coinDecimal is also handed to the adapter.
                        tvTotalMoney.setText(ConvertUtil.cent2yuanNoZero(result.data.money, result.data.coinDecimal));
                        tvRuleName.setText(result.data.ruleName);
                        tvCoinType.setText(result.data.coinTypeDesc);
                        showHeader(result.data.ruleName, true);
                        // Stores the server's coin type as a string so the next request sends it.
                        coinType = String.valueOf(result.data.coinType);
                        mAdapter.setCoinDecimal(result.data.coinDecimal);
                        mAdapter.setNewData(result.data.topAchievementBeans);
                    }
                });
    }

    /**
     * Index of the last coin picked, passed to ValueDialog2 as its current position.
     */
    int mPosition = 0;

    @OnClick(R.id.tvCoinType)
    protected void getCoinType() {
        new ValueDialog2(baseActivity, mPosition, 99, new ValueDialog2.onItemClick() {
            @Override
            public void onItemClick(int position, CoinList value) {
                mPosition = position;
                coinType = String.valueOf(value.coinType);
                tvCoinType.setText(value.coinName);
                // Reloads with the new coin; the response may replace coinType again.
                initData();
            }

            // Cycle selections are ignored; only a coin pick triggers a reload.
            @Override
            public void onItemClick(int position, CycleType value) {
            }
        }).show();
    }
}
