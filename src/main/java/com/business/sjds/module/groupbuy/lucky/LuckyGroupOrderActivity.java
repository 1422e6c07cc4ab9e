/*
 * Shows the user's own lucky-group orders in four fixed tabs, each backed by a
 * LuckyGroupOrderFragment given one status code. initData just calls initPage. initPage clears
 * fragmentList before adding pages, so calling it again does not stack duplicate tabs.
 */
package com.business.sjds.module.groupbuy.lucky;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.groupbuy.lucky.fragment.LuckyGroupOrderFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸运团
 */
public class LuckyGroupOrderActivity extends BaseActivity {
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lucky_group_order;
    }

    @Override
    protected void initView() {
        showHeader("我的幸运团",true);
    }

    @Override
    protected void initData() {
        initPage();
    }
    public void initPage() {
        fragmentList.clear();
        // Titles are index-aligned with the four fragments added below, so their order must change
        // together.
        String[] name = new String[]{
                "全部",
                "拼团中",
                "未拼中",
                "已拼中",
        };
        // 5, 7 and 6 are the same orderTypeStatus values LuckyGroupOrderDetail checks; 99 is given
        // to the first, catch-all tab.
        fragmentList.add(LuckyGroupOrderFragment.newInstance(99));
        fragmentList.add(LuckyGroupOrderFragment.newInstance(5));
        fragmentList.add(LuckyGroupOrderFragment.newInstance(7));
        fragmentList.add(LuckyGroupOrderFragment.newInstance(6));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, name);
    }

}
