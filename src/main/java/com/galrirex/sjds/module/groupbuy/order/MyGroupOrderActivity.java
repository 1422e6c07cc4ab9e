/*
 * Hosts five MyGroupOrderFragment pages in a ViewPager with a SlidingTabLayout over them. Tab
 * titles and fragments are matched by position: all (99), awaiting payment (0), in progress (1),
 * succeeded (2) and failed (3), each code passed to newInstance.
 */
package com.galrirex.sjds.module.groupbuy.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.groupbuy.order.fragment.MyGroupOrderFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class MyGroupOrderActivity extends BaseActivity {


    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;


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
     * Initialized with the activity, before initData calls initPage.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    public void initPage() {
        // Clearing first means a repeated initPage call rebuilds the five pages instead of adding
        // five more.
        fragmentList.clear();
        // Title i labels fragment i, so both lists must keep the same count and order.
        String[] temp = {"全部", "待付款", "进行中", "成功", "失败"};
        fragmentList.add(MyGroupOrderFragment.newInstance(99));
        fragmentList.add(MyGroupOrderFragment.newInstance(0));
        fragmentList.add(MyGroupOrderFragment.newInstance(1));
        fragmentList.add(MyGroupOrderFragment.newInstance(2));
        fragmentList.add(MyGroupOrderFragment.newInstance(3));

        // The adapter is set up on the pager before the indicator is linked to that same pager
        // with the titles.
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, temp);


    }


}
