/*
 * Shows a screen titled 拼团 using the activity_shop_owner layout. It loads no data.
 */
package com.galrirex.sjds.module.groupbuy.shopowner;

import com.business.sjds.module.base.BaseActivity;
import com.galrirex.yrkm.R;

/**
 * 拼团主页
 */
public class ShopOwnerListActivity extends BaseActivity {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        showHeader("拼团", true);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shop_owner;
    }
}
