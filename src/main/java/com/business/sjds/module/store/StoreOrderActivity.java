/*
 * Shows store orders as three tabs, each a StoreOrderFragment built with its own status value, and
 * opens on the tab the caller chose.
 */
package com.business.sjds.module.store;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.store.fragment.StoreOrderFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_order;
    }

    @Override
    protected void initView() {
        showHeader("门店订单", true);
        // Clearing first keeps the list at exactly three fragments if initView runs again.
        fragmentList.clear();
        // orderStatus is a tab index, not a status value: 1 opens the second tab, whose fragment
        // was built with 2. A missing extra opens the first tab.
        int orderStatus = getIntent().getIntExtra("orderStatus", 0);
        // Titles pair with the fragments below by index, matching the values 0, 2 and 4.
        String[] mTitles = {"全部", "待核销", "交易成功"};
        fragmentList.add(StoreOrderFragment.newInstance(0));
        fragmentList.add(StoreOrderFragment.newInstance(2));
        fragmentList.add(StoreOrderFragment.newInstance(4));

        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(),viewPager, fragmentList);
        VPUtils.initIndicator(viewPager, mSlidingTabLayout, true, mTitles);
        viewPager.setOffscreenPageLimit(1);
        mSlidingTabLayout.setCurrentTab(orderStatus);

    }


    @Override
    protected void initData() {


    }
}
