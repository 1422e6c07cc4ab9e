/*
 * Renders ScoreLog entries as rows. Each row shows the entry description, its creation time
 * formatted from millis, and the score amount, coloured by its sign.
 */
package com.galrirex.sjds.module.integral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.base.ScoreLog;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class IntegralLogAdapter extends BaseQuickAdapter<ScoreLog, BaseViewHolder> {

    public IntegralLogAdapter() {
        super(R.layout.item_integral_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreLog item) {
        helper.setText(R.id.tvName, item.typeDesc)
                .setText(R.id.tvDate, DateUtils.millis2String(item.createDate))
                .setText(R.id.tvPrice, ConvertUtil.cent2IntegralCleanZero(item.score));
        // Zero counts with the gains. A score of 0 takes the red colour, and only negative scores
        // take color12D56E. For example, -50 shows in color12D56E while 0 and 50 both show in red.
        if (item.score >= 0) {
            helper.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.color12D56E));
        }
    }
}
