/*
 * Builds a tabbed reward screen from the server's profit rules. Each rule whose shopRuleType is
 * 12, 22, 2, 5 or 4 gets a matching fragment and a tab title; rules of any other type are skipped.
 * fragmentList and strings are appended together, so tab i always belongs to fragment i. After the
 * loop, the tab bar is hidden when at most one tab exists, and the empty view appears when none
 * do. The pager adapter is installed before the indicator is attached.
 */
package com.business.sjds.module.rewar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.loveloot.fragment.MyRegionFragment;
import com.business.sjds.module.rewar.fragment.MyRewardBonusPoolFragment;
import com.business.sjds.module.rewar.fragment.MyRewardRankingFragment;
import com.business.sjds.module.rewar.fragment.MyRewardSaleProfitFragment;
import com.business.sjds.module.rewar.fragment.MyRewardTeamFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.List;

public class MyRewardActivity extends BaseActivity {

    @BindView(R2.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    @BindView(R2.id.llDataNO)
    LinearLayout llDataNO;

    /**
     * Filled only in onS, in the same order as the tab titles built there.
     */
    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_reward;
    }

    @Override
    protected void initView() {
        showHeader("我的奖励", true);

    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitRuleList(),
                new BaseRequestListener<List<ProfitRule>>(baseActivity) {
                    @Override
                    protected void onS(List<ProfitRule> data) {
                        super.onS(data);
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            ProfitRule item = data.get(i);
                            // Records whether this rule's type produced a fragment, so its title
                            // is added only then.
                            boolean bo = false;
                            switch (item.shopRuleType) {
                                // Each type maps to one fragment class that receives the whole
                                // rule. For example, types [12, 7, 5] yield a ranking tab and a
                                // team tab, and the rule of type 7 is dropped.
                                case 12:
                                    bo = true;
                                    fragmentList.add(MyRewardRankingFragment.newInstance(item));
                                    break;
                                case 22:
                                    bo = true;
                                    fragmentList.add(MyRewardSaleProfitFragment.newInstance(item));
                                    break;
                                case 2:
                                    bo = true;
                                    fragmentList.add(MyRegionFragment.newInstance(item));
                                    break;
                                case 5:
                                    bo = true;
                                    fragmentList.add(MyRewardTeamFragment.newInstance(item));
                                    break;
                                case 4:
                                    bo = true;
                                    fragmentList.add(MyRewardBonusPoolFragment.newInstance(item));
                                    break;
                            }
                            if (bo) {
                                strings.add(item.name);
                            }
                        }
                        // A single tab needs no tab bar, but its page is still shown in the pager.
                        if (strings.size() <= 1) {
                            mSlidingTabLayout.setVisibility(View.GONE);
                        }
                        // No matching rules: show the empty placeholder, while the pager is still
                        // set up with no pages.
                        llDataNO.setVisibility(strings.size() == 0 ? View.VISIBLE : View.GONE);
                        // The pager must have its adapter before the indicator is attached and
                        // given the titles.
                        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
                        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, strings);
                    }
                });
    }
}
