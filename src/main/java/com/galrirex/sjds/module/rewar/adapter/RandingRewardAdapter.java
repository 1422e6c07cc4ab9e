/*
 * Lists ranking reward periods grouped by year. Each year row gets its own nested
 * RandingRewardAdapter2 over that year's cycles, and tapping a cycle opens the ranking screen for
 * that cycle's date under the rule's shopRuleId and the current coin type.
 */
package com.galrirex.sjds.module.rewar.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.TopCycleBeans;
import com.galrirex.sjds.entity.TopYearBeans;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class RandingRewardAdapter extends BaseQuickAdapter<TopYearBeans, BaseViewHolder> {
    ProfitRule profitRule;
    /**
     * Starts empty rather than null, so the jump receives "" until setCoinType is called.
     */
    String coinType = "";

    public RandingRewardAdapter(ProfitRule profitRule) {
        super(R.layout.item_fragmnet_bonus_pool_year);
        this.profitRule = profitRule;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }


    @Override
    protected void convert(BaseViewHolder helper, TopYearBeans item) {
        // With an empty cycle list, the year label is shown. Only type 4 hides it here.
        if (item.topCycleBeans.size()>0){
            helper.setVisible(R.id.tvYear, item.topCycleBeans.get(0).cycleType!=4);
        } else {
            helper.setVisible(R.id.tvYear, true);
        }
        helper.setText(R.id.tvYear, item.yearDesc);
        RecyclerView recyclerView = helper.getView(R.id.listRecyclerView);
        // A fresh nested adapter and listener are built on every bind, so nothing from an earlier
        // item carries over when a row view is reused.
        final RandingRewardAdapter2 mAdapter = new RandingRewardAdapter2();
        RecyclerViewUtils.configRecycleViewNONoData(mContext, recyclerView, mAdapter);
        mAdapter.setNewData(item.topCycleBeans);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This item shadows the year item; it is the tapped cycle taken from the nested
                // adapter.
                TopCycleBeans item = mAdapter.getItem(position);
                JumpUtil.setMyAwardRankingActivity(mContext, item.cycleDate, profitRule.shopRuleId,coinType);
            }
        });
    }
}
