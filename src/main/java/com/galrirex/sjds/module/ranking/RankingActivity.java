/*
 * Sets up the ranking screen: it shows the "排行榜" header and inflates the ranking layout, and its
 * data loading step is empty.
 */
package com.galrirex.sjds.module.ranking;

import com.business.sjds.module.base.BaseActivity;
import com.galrirex.yrkm.R;

/**
 * 排行榜
 */
public class RankingActivity extends BaseActivity {




    @Override
    protected void initView() {
        showHeader("排行榜", true);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initData() {

    }
}
