/*
 * Opens a data screen for one member: initView sets the header and passes the inviteMemberId
 * intent extra to the bound CustomerTopView, and initData does nothing.
 */
package com.galrirex.sjds.module.user;

import butterknife.BindView;

import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.view.customer.CustomerTopView;
import com.galrirex.yrkm.R;

public class CustomerViewDataActivity extends BaseActivity {
    @BindView(R.id.customerTopView)
    CustomerTopView customerTopView;

    @Override
    protected void initView() {
        showHeader("查看数据",true);
        // If the extra is absent, getStringExtra returns null, and that null is what setMemberId
        // receives.
        String inviteMemberId = getIntent().getStringExtra("inviteMemberId");
        customerTopView.setMemberId(inviteMemberId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_view_data;
    }
}
