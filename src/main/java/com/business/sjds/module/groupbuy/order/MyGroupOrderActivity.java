/*
 * Hosts the user's group-buy list as five tabs. Each tab is a MyGroupOrderFragment built with a
 * status code and placed in a ViewPager, with a SlidingTabLayout as its tab bar.
 */
package com.business.sjds.module.groupbuy.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.groupbuy.order.fragment.MyGroupOrderFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyGroupOrderActivity extends BaseActivity {
    List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_group;
    }

    @Override
    protected void initView() {
        showHeader("我的拼团", true);
    }

    @Override
    protected void initData() {
        initPage();
    }

    /**
     * Titles and fragments are matched by position: 99 goes with the all tab, then 0 to 3 follow
     * the remaining titles in the order of the detail screen's statuses. The list is cleared
     * first, so a repeat call does not add a second set.
     */
    public void initPage() {
        fragmentList.clear();
        String[] strings = new String[]{"全部", "待付款", "进行中", "成功", "失败"};
        fragmentList.add(MyGroupOrderFragment.newInstance(99));
        fragmentList.add(MyGroupOrderFragment.newInstance(0));
        fragmentList.add(MyGroupOrderFragment.newInstance(1));
        fragmentList.add(MyGroupOrderFragment.newInstance(2));
        fragmentList.add(MyGroupOrderFragment.newInstance(3));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, strings);
    }
}
