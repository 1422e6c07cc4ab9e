/*
 * Hosts three MicroPartnerOrderFragment pages in a ViewPager under a sliding tab strip, built when
 * initData calls initPage. Tab titles and fragments are matched by position, so index 0, 1 and 2
 * each pair one title with newInstance of the same number.
 */
package com.galrirex.sjds.module.micropartner;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.micropartner.fragment.MicroPartnerOrderFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class MicroPartnerOrder extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        showHeader("微股东", true);
    }

    @Override
    protected void initData() {
        initPage();
    }

    public void initPage() {
        // Clearing first means a repeated initPage call rebuilds the three pages instead of
        // appending three more.
        fragmentList.clear();
        // Title order must match the newInstance arguments below, since tabs and pages are paired
        // by index.
        String[] titles = {"进行中", "已完成", "已结束"};
        fragmentList.add(MicroPartnerOrderFragment.newInstance(0));
        fragmentList.add(MicroPartnerOrderFragment.newInstance(1));
        fragmentList.add(MicroPartnerOrderFragment.newInstance(2));
        // The pager gets its adapter before the tab strip is attached, so the indicator sees three
        // pages and three titles.
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, titles);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_micro_partner_order;
    }
}
