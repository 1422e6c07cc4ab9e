/*
 * Shows share statistics in tabs chosen by a server config. initData requests the share_statistics
 * config with a loading indicator; success passes the config to initPage, while both onE and onSE
 * pass null. initPage parses the config JSON and adds a ShareStatisticsFragment of type 1, 2 or 3
 * for each enabled share kind, or all three when there is no config. It then attaches the
 * fragments and titles to the pager and the tab strip.
 */
package com.business.sjds.module.share_statistics;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ShareStatisticsConfig;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.share_statistics.fragment.ShareStatisticsFragment;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:分享统计
 */
public class ShareStatisticsActivity extends BaseActivity {
    @BindView(R2.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;

    /**
     * Kept as a field and cleared at the start of initPage, so a second call rebuilds the list
     * instead of appending to it.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.ativity_share_statistics;
    }

    @Override
    protected void initView() {
        showHeader("分享统计", true);

    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("share_statistics"),
                new BaseRequestListener<ConfigInfo>(baseActivity) {
                    @Override
                    protected void onS(ConfigInfo o) {
                        super.onS(o);

                        initPage(o);
                    }

                    // A failed request still shows the page, falling back to all three tabs.
                    @Override
                    protected void onE(Throwable e) {
                        super.onE(e);
                        initPage(null);
                    }

                    @Override
                    protected void onSE(RequestResult<ConfigInfo> requestResult) {
                        super.onSE(requestResult);
                        initPage(null);
                    }
                });
    }

    public void initPage(ConfigInfo o) {
        fragmentList.clear();
        String[] mTitles;

        // Each status equal to 1 adds a title and its fragment together, keeping them aligned; for
        // example, product and library enabled gives two titles with fragment types 1 and 3.
        if (o != null) {
            ShareStatisticsConfig shareStatisticsConfig = GsonJsonUtil.getEntity(o.config, ShareStatisticsConfig.class);
            //获取tab
            List<String> mArrayList = new ArrayList<>();

            if (shareStatisticsConfig.productShareStatus == 1) {
                mArrayList.add("产品分享");

                fragmentList.add(new ShareStatisticsFragment(1));
            }
            if (shareStatisticsConfig.schoolShareStatus == 1) {
                mArrayList.add("商学院分享");
                fragmentList.add(new ShareStatisticsFragment(2));
            }
            if (shareStatisticsConfig.libraryShareStatus == 1) {
                mArrayList.add("素材库分享");
                fragmentList.add(new ShareStatisticsFragment(3));
            }

            // Copies the collected titles into the array the indicator needs; if no status is 1,
            // both the titles and the fragment list are empty.
            mTitles = new String[mArrayList.size()];
            for (int i = 0; i < mArrayList.size(); i++) {
                mTitles[i] = mArrayList.get(i);
            }


        } else {
            // Without a config, all three tabs show in a fixed order, as types 1, 2 and 3.
            mTitles = new String[]{"产品分享", "商学院分享", "素材库分享"};

            fragmentList.add(new ShareStatisticsFragment(1));
            fragmentList.add(new ShareStatisticsFragment(2));
            fragmentList.add(new ShareStatisticsFragment(3));

        }

        //viewpage
        com.business.sjds.uitl.vp.VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        //指示器
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, mTitles);
    }

}
