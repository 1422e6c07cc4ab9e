/*
 * Sets up the ranking reward screen: it shows the "排行榜奖励" header and inflates the award layout,
 * and it loads no data.
 */
package com.galrirex.sjds.module.ranking;

import com.business.sjds.module.base.BaseActivity;
import com.galrirex.yrkm.R;

/**
 * 排行榜奖励
 */
public class RanKingAwardActivity extends BaseActivity {


    @Override
    protected void initView() {
        showHeader("排行榜奖励", true);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_award;
    }

    @Override
    protected void initData() {

    }
}
