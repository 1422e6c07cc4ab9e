/*
 * Shows transfer pages in a ViewPager with a sliding tab strip and picks the pages from the
 * intent's activityType. activityType 1, the default, gives two tabs: transfer to another account
 * and transfer out to shop gold. Any other value gives only the first page and hides the tab
 * strip, and the value 2 also changes the title. initPage depends on activityType and coinType,
 * which initView reads from the intent.
 */
package com.galrirex.sjds.module.user;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.user.fragment.TransferGoodsFragment;
import com.business.sjds.module.user.fragment.TransferMobileFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 转账
 */
public class TransferAccountsActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    List<Fragment> fragmentList = new ArrayList<>();
    int activityType = 1;
    int coinType;
    // 2 购物金账户 转账 页面

    @Override
    protected void initView() {

        showHeader("转账", true);

        activityType = getIntent().getIntExtra("activityType", 1);
        // coinType defaults to 1 and is passed on to the account transfer page.
        coinType = getIntent().getIntExtra("coinType", 1);
        if (activityType == 2) {
            showHeader("转账到对方账户", true);
        }
    }

    @Override
    protected void initData() {

        initPage();

    }

    public void initPage() {
        // Cleared first so that building the pages again does not add duplicate fragments.
        fragmentList.clear();

        String[] tabTitle;
        if (activityType == 1) {
            tabTitle = new String[]{"转到对方账户", "转出到购物金"};
            fragmentList.add(TransferMobileFragment.newInstance(1, coinType));
            fragmentList.add(TransferGoodsFragment.newInstance());
        } else {
            // With only one page, the tab strip is hidden.
            mSlidingTabLayout.setVisibility(View.GONE);
            tabTitle = new String[]{"转到对方账户"};
            fragmentList.add(TransferMobileFragment.newInstance(1, coinType));
        }


        // The adapter is set on the pager before initIndicator applies the titles, and tabTitle
        // has exactly one entry per fragment in both branches.
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, tabTitle);

    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transfer_account;
    }

}
