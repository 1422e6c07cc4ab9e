/*
 * Transfer screen that hosts a single page in a view pager. initView reads the coin type from the
 * intent, using 1 when it is absent. initData then builds the page list with one
 * TransferMobileFragment for that coin type and connects the pager to the tab strip with one
 * title. The tab strip is hidden, so only the page content shows.
 */
package com.business.sjds.module.user;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.user.fragment.TransferMobileFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 转账
 */
public class TransferAccountsActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Holds the pager's pages; rebuilt from scratch on each initPage call.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Stays 0 until initView runs, so initView must run before initData, which creates the
     * fragment with this value.
     */
    int coinType = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transfer_account;
    }

    @Override
    protected void initView() {
        showHeader("转账", true);
        coinType = getIntent().getIntExtra("coinType", 1);
    }

    @Override
    protected void initData() {
        initPage();
    }

    public void initPage() {
        // Clearing first keeps a repeated initPage call from adding a second page.
        fragmentList.clear();

        mSlidingTabLayout.setVisibility(View.GONE);
        String[] titles = {"转到对方账户"};
        fragmentList.add(TransferMobileFragment.newInstance(1, coinType));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        // The tab strip is still wired to the pager even though it was hidden above.
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, titles);
    }
}
