/*
 * Binds each ShareStatistics row to the adapter_shaer_statis item layout, showing its title and
 * click amount. The amount goes through String.valueOf so that setText receives text rather than
 * an int that would be read as a resource id.
 */
package com.business.sjds.module.share_statistics.adapter;

import com.business.R;
import com.business.sjds.entity.ShareStatistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareStatisticsAdapter extends BaseQuickAdapter<ShareStatistics, BaseViewHolder> {

    public ShareStatisticsAdapter() {
        super(R.layout.adapter_shaer_statis);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareStatistics item) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvClickAmount, String.valueOf(item.clickAmount));
    }
}
