/*
 * Shows the user's orders in four tabs in a ViewPager with a sliding tab strip. Each tab is an
 * OrderListFragment created with its own index, 0 to 3, as its argument. The orderStatus int extra
 * picks the tab that opens first and defaults to 0, the first tab.
 */
package com.galrirex.sjds.module.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.order.fragment.OrderListFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void initView() {
        showHeader("我的订单", true);
    }



    @Override
    protected void initData() {
        fragmentList.clear();
        int orderStatus = getIntent().getIntExtra("orderStatus", 0);

        // Titles line up with the fragments by index, so the order of both lists must match.
        String[] mTitles = {"全部", "待付款", "待发货", "已发货"};

        fragmentList.add(OrderListFragment.newInstance(0));
        fragmentList.add(OrderListFragment.newInstance(1));
        fragmentList.add(OrderListFragment.newInstance(2));
        fragmentList.add(OrderListFragment.newInstance(3));

        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), viewPager, fragmentList);

        VPUtils.initIndicator(viewPager,mSlidingTabLayout, true,mTitles);

        // A limit of 4 covers more than the three other pages, so all four stay loaded and
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);

        // orderStatus works as a tab index because each fragment's argument equals its position;
        // for example, 2 opens the third tab.
        viewPager.setCurrentItem(orderStatus);

    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_order;
    }
}
