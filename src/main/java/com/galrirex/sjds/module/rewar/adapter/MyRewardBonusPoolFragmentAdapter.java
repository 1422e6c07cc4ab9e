/*
 * Lists bonus pool periods grouped by year. Each year row builds its own nested
 * MyRewardBonusPoolFragmentAdapter2 over that year's cycles, passes on the current decimal, and
 * opens the pool detail screen when a cycle is tapped. setTitle and setDecimal only affect rows
 * bound after they are called.
 */
package com.galrirex.sjds.module.rewar.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.galrirex.sjds.entity.user.SalePoolCycleBeans;
import com.galrirex.sjds.entity.user.SalePoolYearList;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class MyRewardBonusPoolFragmentAdapter extends BaseQuickAdapter<SalePoolYearList, BaseViewHolder> {

    int decimal = 2;
    String title;
    ProfitRule profitRule;

    public MyRewardBonusPoolFragmentAdapter(ProfitRule profitRule) {
        super(R.layout.item_fragmnet_bonus_pool_year);
        this.profitRule = profitRule;
    }

    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }

    public int getDecimal() {
        return decimal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SalePoolYearList item) {
        // The size check runs first, so an empty cycle list hides the year instead of reading
        // index 0; otherwise the first cycle's type decides, and 4 or 5 hides it.
        helper.setVisible(R.id.tvYear, item.salePoolCycleBeans.size() > 0 && item.salePoolCycleBeans.get(0).cycleType!=4 && item.salePoolCycleBeans.get(0).cycleType!=5);
        helper.setText(R.id.tvYear, item.yearSesc);
        RecyclerView recyclerView = helper.getView(R.id.listRecyclerView);
        final MyRewardBonusPoolFragmentAdapter2 adapter = new MyRewardBonusPoolFragmentAdapter2();
        // The value is copied at bind time, so a later setDecimal reaches only rows bound
        // afterwards.
        adapter.setDecimal(decimal);
        RecyclerViewUtils.configRecycleViewNONoData(mContext, recyclerView, adapter);
        adapter.setNewData(item.salePoolCycleBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                SalePoolCycleBeans item2 = adapter.getItem(position);

                // The detail title follows the rule's cycleType, not the item's: 5 sends title
                // alone, and any other value joins year text, cycle date text and title, so "Y",
                // "D" and "T" give "YDT".
                JumpUtil.setMyRewardBonusPoolDetail(mContext, item2, profitRule.shopRuleId, profitRule.cycleType == 5 ? title : item.yearSesc+item2.dateDesc + title, decimal);
            }
        });
    }
}
