/*
 * Shows a titled screen whose only content is a `CustomerTopView`, handing it the `inviteMemberId`
 * extra; initData has nothing to load.
 */
package com.business.sjds.module.user;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.view.customer.CustomerTopView;

public class CustomerViewDataActivity extends BaseActivity {

    @BindView(R.id.customerTopView)
    CustomerTopView customerTopView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_view_data;
    }

    @Override
    protected void initView() {
        showHeader("查看数据", true);
        // getStringExtra returns null when the extra is missing, and that null is passed on as is.
        String memberId = getIntent().getStringExtra("inviteMemberId");
        customerTopView.setMemberId(memberId);
    }

    @Override
    protected void initData() {

    }
}
