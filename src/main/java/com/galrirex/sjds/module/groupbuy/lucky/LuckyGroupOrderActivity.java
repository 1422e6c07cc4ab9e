/*
 * Shows the user's lucky-group orders in four fixed tabs, each a LuckyGroupOrderFragment created
 * with a status code. No request is made here; initData only builds the pager and tab strip from
 * fixed data.
 */
package com.galrirex.sjds.module.groupbuy.lucky;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.groupbuy.lucky.fragment.LuckyGroupOrderFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class LuckyGroupOrderActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        showHeader("我的幸运拼团", true);
    }

    @Override
    protected void initData() {
        initPage();
    }

    public void initPage() {
        // Cleared so that calling initPage again does not add a second set of fragments.
        fragmentList.clear();
        // Each code added below pairs with the title at the same position; 5, 7 and 6 are the
        // status values that LuckyGroupOrderDetail checks, and 99 goes with the first tab.
        String[] strArr = {"全部", "进行中", "未拼中", "已拼中"};
        fragmentList.add(LuckyGroupOrderFragment.newInstance(99));
        fragmentList.add(LuckyGroupOrderFragment.newInstance(5));
        fragmentList.add(LuckyGroupOrderFragment.newInstance(7));
        fragmentList.add(LuckyGroupOrderFragment.newInstance(6));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, strArr);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lucky_group_order;
    }
}
