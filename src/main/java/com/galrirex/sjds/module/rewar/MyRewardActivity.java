/*
 * Builds a tabbed reward screen from the server's list of profit rules. A successful response is
 * walked in order, and each rule of type 5, 12 or 4 gets its matching fragment and a tab titled
 * with the rule's name. Rules of any other type get neither a page nor a tab. Fragments and titles
 * are added together, so they stay in the same order. The pager adapter and the tab indicator are
 * built only after the whole list has been processed.
 */
package com.galrirex.sjds.module.rewar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.rewar.fragment.MyRewardBonusPoolFragment;
import com.business.sjds.module.rewar.fragment.MyRewardRankingFragment;
import com.business.sjds.module.rewar.fragment.MyRewardTeamFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class MyRewardActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Nothing here clears this list, so each successful response appends its fragments after
     * whatever the list already holds.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        showHeader("我的奖励", true);

    }

    @Override
    protected void initData() {

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitRuleList(), new BaseRequestListener<List<ProfitRule>>(baseActivity) {
            @Override
            protected void onS(List<ProfitRule> result) {
                super.onS(result);
                List<String> titles = new ArrayList<>();

                for (int i = 0; i < result.size(); i++) {

                    ProfitRule profitRule = result.get(i);

                    // Marks whether this rule matched a supported type, so that a title is added
                    // only when a fragment was, keeping titles index-aligned with fragmentList.
                    boolean fa = false;

                    // The label u only gives each case a named exit from this switch, which is the
                    // same as a plain break.
                    u:
                    switch (profitRule.shopRuleType) {
                        case 5://团队
                            fragmentList.add(MyRewardTeamFragment.newInstance(profitRule));
                            fa = true;
                            break u;
                        case 12://排名
                            fragmentList.add(MyRewardRankingFragment.newInstance(profitRule));
                            fa = true;
                            break u;

                        case 4://分红池
                            fragmentList.add(MyRewardBonusPoolFragment.newInstance(profitRule));
                            fa = true;
                            break u;

                    }

                    if (fa) {
                        titles.add(profitRule.name);
                    }


                }


                // The adapter must exist before the indicator is attached to the pager, and the
                // indicator reads titles in the same order the fragments were added.
                VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
                VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, titles);

            }
        });


    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_reward;
    }
}
