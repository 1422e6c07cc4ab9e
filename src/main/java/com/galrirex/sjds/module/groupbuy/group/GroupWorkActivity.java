/*
 * Hosts the group-buy screen, whose content is a single view that is given the activity's support
 * fragment manager. It loads no data of its own, because initData is empty.
 */
package com.galrirex.sjds.module.groupbuy.group;

import butterknife.BindView;

import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.view.product.TodayGroupWorkView;
import com.galrirex.yrkm.R;

public class GroupWorkActivity extends BaseActivity {
    @BindView(R.id.todayGroupWorkView)
    TodayGroupWorkView todayGroupWorkView;

    @Override
    protected void initView() {
        showHeader("拼团", true);
        todayGroupWorkView.setFragmentManager(getSupportFragmentManager());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_group_work;
    }

    @Override
    protected void initData() {

    }
}
