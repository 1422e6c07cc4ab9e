/*
 * Hosts a two-tab screen for returning goods: one tab applies for a return and one shows the
 * application records. Both tabs are built for the orderCode string extra of the launching intent.
 * initData calls initPage, which rebuilds the fragment list, attaches it to the ViewPager through
 * a state pager adapter and links the sliding tab strip with the titles.
 */
package com.galrirex.sjds.module.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.order.fragment.ApplyReturnFragment;
import com.galrirex.sjds.module.order.fragment.ApplyReturnLogFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class ApplyReturnActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void initView() {
        showHeader("申请退货", true);
    }


    @Override
    protected void initData() {

        initPage();

    }

    public void initPage() {
        // Clearing first lets the public initPage run again without adding the pages twice.
        fragmentList.clear();
        // Titles are matched to fragments by index, so their order must follow the add calls
        // below.
        String[] mTitles = {"申请退货", "申请记录"};

        fragmentList.add(ApplyReturnFragment.newInstance(getIntent().getStringExtra("orderCode")));
        fragmentList.add(ApplyReturnLogFragment.newInstance(getIntent().getStringExtra("orderCode")));

        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, mTitles);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_return;
    }
}
