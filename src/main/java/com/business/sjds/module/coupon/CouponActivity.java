/*
 * Shows coupons in three swipeable tabs, each backed by a CouponFragment, and opens the coupon
 * centre from butMore. initData builds the pages through initPage, which fills fragmentList and
 * hands it to the pager and the tab indicator.
 */
package com.business.sjds.module.coupon;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.coupon.fragment.CouponFragment;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    @BindView(R.id.mSlidingTabLayout)        SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)   ViewPager mViewPager;
    List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        showHeader("优惠券",true);
    }

    @Override
    protected void initData() {
        initPage();
    }
    //领券中心
    @OnClick({R.id.butMore})
    protected void getButMore() {
        JumpUtil.setCouponCentre(baseActivity);
    }

    public void initPage(){
        // Clearing first keeps a repeated call from adding a second set of pages.
        fragmentList.clear();
        String[]   mTitles  = new String[]{"可使用","已使用","已过期"};
        // The three fragments line up with the three titles in mTitles by index, so the two must
        // be kept in the same order.
        fragmentList.add(CouponFragment.newInstance(1));
        fragmentList.add(CouponFragment.newInstance(3));
        fragmentList.add(CouponFragment.newInstance(4));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(),mViewPager,fragmentList);
        VPUtils.initIndicator(mViewPager,mSlidingTabLayout,false,mTitles);
    }
}
