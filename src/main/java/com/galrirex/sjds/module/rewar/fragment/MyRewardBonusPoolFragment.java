/*
 * Shows the bonus pool of one profit rule: a total amount, the rule name and a yearly list, loaded
 * for one coin type at a time. The rule comes in through newInstance. initView falls back to the
 * arguments bundle when the field is empty, which happens when the fragment is rebuilt through the
 * no-arg constructor. initView has to run before initData, because initData reads profitRule and
 * fills mAdapter. A pull to refresh, or a coin picked in the dialog, runs initData again with the
 * current coinType.
 */
package com.galrirex.sjds.module.rewar.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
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
import com.galrirex.yrkm.R;

public class MyRewardBonusPoolFragment extends BaseFragment {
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
    MyRewardBonusPoolFragmentAdapter mAdapter;


    /**
     * Starts as "1", so the first request asks for that coin type before the user has picked one;
     * it is sent as a string.
     */
    String coinType="1";
    /**
     * Index of the last coin chosen, handed back to ValueDialog2 so the dialog opens on the same
     * entry.
     */
    private int mPosition=0;
    /**
     * 使用静态工厂方法创建一个fragment实例
     */
    public static MyRewardBonusPoolFragment newInstance(ProfitRule profitRule) {
        // The rule is kept in a field and in the arguments bundle.
        MyRewardBonusPoolFragment fragment = new MyRewardBonusPoolFragment(profitRule);
        Bundle args = new Bundle();
        args.putSerializable("profitRule", profitRule);
        fragment.setArguments(args);
        return fragment;
    }

    ProfitRule profitRule;
    /**
     * With this constructor profitRule stays null until initView reads it from the arguments.
     */
    public MyRewardBonusPoolFragment() {
    }

    public MyRewardBonusPoolFragment(ProfitRule profitRule) {
        this.profitRule = profitRule;
    }
    @Override
    protected void initView() {
        if (profitRule == null) profitRule = (ProfitRule) getArguments().getSerializable("profitRule");
        // The adapter takes the rule when it is built, so the rule must be resolved on the line
        // above first.
        mAdapter = new MyRewardBonusPoolFragmentAdapter(profitRule);
        RecyclerViewUtils.configRecycleViewNONoData(getContext(),mRecyclerView,mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is not declared here, so it comes from BaseFragment; the request below
                // sends no page, and each response replaces the whole list.
                page=0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitSalePoolList(
                profitRule.shopRuleId,coinType),new BaseRequestListener<ProfitSalePool>(getActivity(),false, mSwipeRefreshLayout){
            @Override
            protected void onS(ProfitSalePool baseInfo) {
                super.onS(baseInfo);
                // totalMoney is in cents and is turned into a currency string by ConvertUtil.
                tvTotalMoney.setText(ConvertUtil.centToCurrency(getContext(),baseInfo.totalMoney));
                tvRuleName.setText(baseInfo.ruleName);
                // The title is set before the new data, so rows bound from this list get the
                // matching rule name.
                mAdapter.setTitle(baseInfo.ruleName);
                mAdapter.setNewData(baseInfo.salePoolYearList);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_reward_bonus_pool;
    }

    @OnClick({R.id.tvCoinType})
    protected void getCoinType(){
        // The dialog opens on mPosition. Only the CoinList callback acts; the CycleType one is
        // left empty.
        new ValueDialog2(getContext(), mPosition, 99, new ValueDialog2.onItemClick() {
            @Override
            public void onItemClick(int position, CycleType ct) {

            }

            @Override
            public void onItemClick(int position, CoinList ct) {
                // A null coin leaves the selection, the label and the list as they were.
                if (ct == null){
                    return;
                }
                mPosition=position;
                // The decimal is set before reloading, so amounts in the new list use the chosen
                // coin's precision.
                mAdapter.setDecimal(ct.decimal);
                coinType=String.valueOf(ct.coinType);
                tvCoinType.setText(ct.coinName);
                initData();
            }
        }).show();
    }
}
