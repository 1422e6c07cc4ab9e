/*
 * Adapter for regions. Each row shows the region name and builds a nested list of that region's
 * per-coin rewards, giving the child adapter the shop rule id and the region id.
 */
package com.business.sjds.module.loveloot.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.module.loveloot.bean.RegionDetailBean;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One region with its rewards per coin type in a nested list.
 */
public class RegionRewardAdapter extends BaseQuickAdapter<RegionDetailBean, BaseViewHolder> {

    /**
     * Set once by the constructor and passed to every child adapter.
     */
    String mShopRuleId;

    public RegionRewardAdapter(List<RegionDetailBean> data, String shopRuleId) {
        super(R.layout.item_region_reward, data);
        this.mShopRuleId = shopRuleId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionDetailBean item) {
        helper.setText(R.id.tvRegionName, item.regionName);
        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        // A new child adapter is built each time a row is bound. A recycled row therefore never
        // keeps the previous region's rewards.
        RecyclerViewUtils.configRecycleViewNONoData(mContext, recyclerView,
                new RegionRewardChildItemAdapter(item.data, mShopRuleId, item.regionId));
    }
}
