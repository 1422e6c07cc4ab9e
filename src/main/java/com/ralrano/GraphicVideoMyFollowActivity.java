/*
 * Shows two swipeable pages, one of followed users and one of followed topics, under a sliding tab
 * strip titled by the tabs array. initView resolves authorId, sets the header and calls initPage,
 * which builds the fragment list once and hands it to VPUtils for both the pager adapter and the
 * tab indicator.
 */
package com.ralrano;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrano.fragment.GraphicVideoTopicListFragment;
import com.ralrano.fragment.GraphicVideoUserListFragment;

import java.util.ArrayList;
import java.util.List;

public class GraphicVideoMyFollowActivity extends BaseActivity {

    @BindView(R2.id.mSlidingTabLayout3) SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager3) ViewPager mViewPager;

    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Taken from the "authorId" intent extra, or from the logged-in user's memberId when that
     * extra is null or empty and a user is stored; otherwise it keeps the extra's value, which may
     * be null or empty.
     */
    String authorId;

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activity_my_follow;
    }

    @Override
    protected void initView() {
        authorId = getIntent().getStringExtra("authorId");
        if (TextUtils.isEmpty(authorId) && PreferenceUtil.getUser() != null)
            authorId = PreferenceUtil.getUser().memberId;


        showHeader("关注",true);

        initPage();
    }


    public void initPage(){
        // Returns early once pages exist, so a repeat call never adds the two fragments again.
        if(fragmentList.size()!=0)
            return;

        String[]tabs = new String[]{"关注用户","关注话题"};

        // Both pages get an empty string as first argument and 1 as second, unlike the search
        // result screen, which passes the keyword and 0.
        fragmentList.add(GraphicVideoUserListFragment.newInstance("",1,0));
        fragmentList.add(GraphicVideoTopicListFragment.newInstance("",1));

        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(),mViewPager,fragmentList);
        VPUtils.initIndicator(mViewPager,mSlidingTabLayout,true,tabs);
    }

    @Override
    protected void initData() {




    }


}
