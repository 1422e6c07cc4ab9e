/*
 * Loads every upgrade package page by page, then builds one tab and one pager fragment per
 * package. initData requests page + 1 with up to 100 items, appends the reply to list and calls
 * itself until the reply's page reaches pageTotal. Only then does initPage turn the whole list
 * into titles and fragments for the ViewPager and SlidingTabLayout.
 */
package com.business.sjds.module.upgrade_package;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.api.UpgradeItem;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.upgrade_package.fragment.UpgradePackageFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.ArrayList;
import java.util.List;

public class UpgradePackageActivity extends BaseActivity {

    List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R2.id.mSlidingTabLayout3)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager3)
    ViewPager mViewPager;
    @BindView(R2.id.view_line)
    View view_line;
    List<UpgradeItem> list = new ArrayList<>();


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_upgrade_package;
    }

    @Override
    protected void initView() {
        // The screen title comes from the "title" extra of the launching intent.
        showHeader(getIntent().getStringExtra("title"), true);
        view_line.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                .getUpgradeList(page + 1, 100), new BaseRequestListener<PaginationEntity<UpgradeItem, Object>>(baseActivity) {

            @Override
            protected void onS(PaginationEntity<UpgradeItem, Object> dataArrays) {
                super.onS(dataArrays);
                list.addAll(dataArrays.list);
                // Example with pageTotal 3: requests go out for pages 1, 2 and 3, and only the
                // third reply, where page equals pageTotal, builds the tabs.
                if (dataArrays.page < dataArrays.pageTotal) {
                    // advance so the next request fetches the following page
                    page = dataArrays.page;
                    initData();
                } else {
                    initPage();
                }

            }
        });
    }
    public void initPage() {
        // With no packages, no pager adapter or tabs are set up.
        if(list.size() == 0){
            return;
        }
        // Clearing first keeps a rebuild from stacking new fragments onto earlier ones.
        fragmentList.clear();
        String[] titles = new String[list.size()];
        // Titles and fragments are filled at the same index, so tab i always shows package i.
        for (int i = 0; i < list.size(); i++) {
            UpgradeItem upgradeItem = list.get(i);
            titles[i] = upgradeItem.title;
            fragmentList.add(UpgradePackageFragment.newInstance(upgradeItem));
        }
        if(fragmentList.size() == 0){
            return;
        }
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout,
                R.color.colorBlack, R.color.color66,
                false,
                titles);
    }
}
