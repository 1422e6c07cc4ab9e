/*
 * Main graphic-video screen: a ViewPager of feed fragments under a sliding tab strip. initPage
 * builds the tabs from flags stored in preferences. initData fetches the page configuration and
 * writes those flags, along with the single-column settings, back to preferences. Because initView
 * runs initPage before that fetch answers, the new flags shape the tabs only the next time the
 * page is built from an empty list.
 */
package com.ralrano;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrano.fragment.GraphicVideoFollowFragment;
import com.ralrano.fragment.GraphicVideoMyFragment;
import com.ralrano.fragment.GraphicVideoRecommendFragment;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.List;

public class GraphicVideoActivity extends BaseActivity {

    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R2.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;

    /**
     * Filled once by initPage; its order must match the tab titles, since the pager pairs them by
     * index.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activity_ralrano;
    }

    @Override
    protected void initView() {
        showHeader("图文视频", true);
        initPage();
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoPageDetail(),
                new BaseRequestListener<BaseEntity>() {
                    @Override
                    protected void onS(BaseEntity o) {
                        super.onS(o);

                        // Stores each server flag under a fixed key so that other screens can read
                        // the same configuration later.
                        PreferenceUtil.setConfigs("Preference_followStatus", o.followStatus);
                        PreferenceUtil.setConfigs("Preference_mineStatus", o.mineStatus);
                        PreferenceUtil.setConfigs("Preference_searchStatus", o.searchStatus);
                        PreferenceUtil.setConfigs("Preference_hotTopicStatus", o.hotTopicStatus);
                        PreferenceUtil.setConfigs("Preference_categoryStatus", o.categoryStatus);
                        PreferenceUtil.setConfigs("bannerShowStatus", o.bannerShowStatus);

                        // The single-column settings for the other feed screens are saved the same
                        // way, but nothing in this class reads them.
                        PreferenceUtil.setConfigs("singleColumnConfig_recommendStatus", o.singleColumnConfig.recommendStatus);
                        PreferenceUtil.setConfigs("singleColumnConfig_followStatus", o.singleColumnConfig.followStatus);
                        PreferenceUtil.setConfigs("singleColumnConfig_topicDetailStatus", o.singleColumnConfig.topicDetailStatus);
                        PreferenceUtil.setConfigs("singleColumnConfig_personalStatus", o.singleColumnConfig.personalStatus);
                        PreferenceUtil.setConfigs("singleColumnConfig_searchStatus", o.singleColumnConfig.searchStatus);
                    }
                });
    }

    public void initPage() {
        // A list that is already filled means the pages exist, so calling this again does not add
        // duplicate fragments.
        if (fragmentList.size() > 0) {
            return;
        }
        String[] tabTitles;
        // Following and mine both on gives three tabs, and mine alone gives two. Any other case,
        // including following on with mine off, leaves only the recommend tab.
        if (PreferenceUtil.getConfigs("Preference_followStatus") == 1 && PreferenceUtil.getConfigs("Preference_mineStatus") == 1) {
            tabTitles = new String[]{"推荐", "关注", "我的"};
        } else if (PreferenceUtil.getConfigs("Preference_mineStatus") == 1) {
            tabTitles = new String[]{"推荐", "我的"};
        } else {
            tabTitles = new String[]{"推荐"};
        }
        fragmentList.add(GraphicVideoRecommendFragment.newInstance(new GraphicVideoRecommendFragment()));
        // The number of fragments follows the number of titles. Fragments are added in a fixed
        // order: recommend, then follow (only with three titles), then my.
        if (tabTitles.length >= 3) {
            fragmentList.add(GraphicVideoFollowFragment.newInstance(new GraphicVideoFollowFragment("")));
        }
        if (tabTitles.length >= 2) {
            fragmentList.add(GraphicVideoMyFragment.newInstance(new GraphicVideoMyFragment("")));
        }

        // A single tab needs no tab strip, so it is hidden.
        mSlidingTabLayout.setVisibility(tabTitles.length == 1 ? View.GONE : View.VISIBLE);

        // The adapter is attached before the indicator so that the tab layout binds to a pager
        // that already has its pages.
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, tabTitles);
    }

}
