/*
 * Shows a ranking reward total for one profit rule passed in by intent, with a coin-type picker
 * above a pull-to-refresh list. initView reads the rule and ends the activity when it is absent;
 * otherwise it sets the header, adapter and refresh handler. initData requests the pool total for
 * the rule's id and the current coin type. The response updates the total, the rule label and the
 * coin label, and replaces the list rows. The coin picker and pull-to-refresh both run initData
 * again, and the coin type the server returns overwrites the local choice.
 */
package com.galrirex.sjds.module.rewar;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ProfitTopPoolTotal;
import com.business.sjds.entity.base.CycleType;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.rewar.adapter.RandingRewardAdapter;
import com.business.sjds.uitl.dialog.ValueDialog2;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

/**
 * 排名
 */
public class RandingRewardActivity extends BaseActivity {
    @BindView(R.id.tvRuleName)
    TextView tvRuleName;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvCoinType)
    TextView tvCoinType;
    /**
     * Starts at "1". It is replaced by each picker choice and again by the coin type in every
     * successful response.
     */
    String coinType = "1";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProfitRule profitRule = null;
    RandingRewardAdapter mAdapter;

    @Override
    protected void initView() {
        profitRule = (ProfitRule) getIntent().getSerializableExtra("profitRule");
        // Without a rule there is nothing to request, so the activity finishes and returns before
        // the adapter is built.
        if (profitRule == null) {
            finish();
            return;
        }
        showHeader(profitRule.name, true);
        mAdapter = new RandingRewardAdapter(profitRule);
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, mRecyclerView, mAdapter);
        // Given before any data arrives, so the first rows are formatted with the starting coin
        // type.
        mAdapter.setCoinType(coinType);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the inherited page counter before reloading from the start.
                page = 0;
                initData();
            }
        });
    }

    @OnClick(R.id.tvCoinType)
    protected void getCoinType() {

        // The dialog opens on the last chosen index. Only its coin callback acts; the cycle-type
        // callback does nothing.
        new ValueDialog2(baseActivity, mPosition, 99, new ValueDialog2.onItemClick() {
            @Override
            public void onItemClick(int position, CoinList valueString) {
                // Remembered so the next dialog opens on this item.
                mPosition = position;
                coinType = String.valueOf(valueString.coinType);
                tvCoinType.setText(valueString.coinName);
                initData();

            }

            @Override
            public void onItemClick(int position, CycleType valueString) {

            }
        }).show();


    }

    @Override
    protected void initData() {


        // The second argument is passed as null, so the request carries only the rule id and coin
        // type.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitTopPoolTotal(profitRule.shopRuleId, null, coinType),
                new BaseRequestListener<ProfitTopPoolTotal>(mSwipeRefreshLayout) {
                    @Override
                    public void onSuccess(RequestResult<ProfitTopPoolTotal> result) {
                        super.onSuccess(result);


                        tvTotalMoney.setText(ConvertUtil.cent2yuanNoZero(result.data.money, result.data.coinDecimal));
                        tvRuleName.setText(String.format("%s%s", "累计获得", result.data.ruleName));
                        tvCoinType.setText(result.data.coinTypeDesc);
                        // The server's coin type overwrites the local choice, so the adapter and
                        // the next request use whatever the response reported.
                        coinType=String.valueOf(result.data.coinType);
                        mAdapter.setCoinType(coinType);

                        // Replaces the list rows with the response's entries rather than adding to
                        // them.
                        mAdapter.setNewData(result.data.topYearBeans);

                    }
                });
    }

    /**
     * Index of the coin last picked; 0 until the user chooses one.
     */
    private int mPosition = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_randing_reward;
    }
}
