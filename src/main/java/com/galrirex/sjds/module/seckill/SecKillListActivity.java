/*
 * Shows the flash-sale activities as tabs over a ViewPager, one SecKillListFragment per activity.
 * initData requests activity pages of 30, counting with the inherited page field. Each success
 * callback calls initData again while pages remain and collects every page into secKillLists. Only
 * when the final page arrives does initPage build the tabs, hand the fragments to VPUtils, put
 * each title and status text into its tab and select the first tab.
 */
package com.galrirex.sjds.module.seckill;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.SecKillList;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.seckill.fragment.SecKillListFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

//限时秒杀活动列表
public class SecKillListActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Pages for the ViewPager, kept in the same order as secKillLists.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<SecKillList> secKillLists = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_seckill_list;
    }

    @Override
    protected void initView() {
        showHeader("限时秒杀", true);
        // Emptied before the first request so pages accumulate from nothing.
        secKillLists.clear();
    }

    @Override
    protected void initData() {
        // Asks for page + 1; page is bumped only in the success callback, so each chained call
        // asks for the next page.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getSecKillList(page + 1, 30), new BaseRequestListener<PaginationEntity<SecKillList, Object>>(baseActivity) {
            @Override
            protected void onS(PaginationEntity<SecKillList, Object> data) {
                super.onS(data);
                page++;
                // Pages are fetched one after another until page reaches pageTotal. Tabs are built
                // only once, after the last page is added.
                if (data.page < data.pageTotal) {
                    initData();
                    secKillLists.addAll(data.list);
                } else {
                    secKillLists.addAll(data.list);
                    initPage(secKillLists);
                }
            }
        });
    }

    //添加标签数据
    public void initPage(List<SecKillList> secKillLists) {
        // Cleared so a repeated call starts from an empty fragment list.
        fragmentList.clear();
        for (int i = 0; i < secKillLists.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            fragmentList.add(SecKillListFragment.newInstance(secKillLists.get(i)));
        }
        VPUtils.initTabLayout(this, getSupportFragmentManager(), mViewPager, fragmentList, mTabLayout);
        //获得mTabLayout中的标签对象
        for (int i = 0; i < secKillLists.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(VPUtils.makeTabView(this, secKillLists.get(i).title, secKillLists.get(i).statusDesc));
        }
        //默认选中第一个
        TabLayout.Tab firstTab = mTabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
    }
}
