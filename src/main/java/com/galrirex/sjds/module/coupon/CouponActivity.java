/*
 * Shows the user's coupons in three swipeable tabs, usable, used and expired. Each tab is a
 * CouponFragment built with a status code. A header button opens the coupon centre. initData calls
 * initPage, which rebuilds the fragments and wires them into the pager and tab strip.
 */
package com.galrirex.sjds.module.coupon;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.coupon.fragment.CouponFragment;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券页面
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Cleared at the start of initPage, so calling it again replaces the pages instead of adding
     * more.
     */
    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void initView() {
        showHeader("优惠券", true);
    }

    @Override
    protected void initData() {
        initPage();
    }

    @OnClick({R.id.butMore})
    protected void getButMore() {
        JumpUtil.setCouponCentre(baseActivity);
    }


    public void initPage() {
        fragmentList.clear();
        String[] mTitles = {"可使用", "已使用", "已过期"};
        // The codes 1, 3 and 4 match the titles by position; CouponAdapter treats 1 as usable, 3
        // as used and 4 as expired.
        fragmentList.add(CouponFragment.newInstance(1));
        fragmentList.add(CouponFragment.newInstance(3));
        fragmentList.add(CouponFragment.newInstance(4));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        // mTitles must keep the same count and order as fragmentList, or a tab will show the wrong
        // label.
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, mTitles);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coupon;
    }
}
