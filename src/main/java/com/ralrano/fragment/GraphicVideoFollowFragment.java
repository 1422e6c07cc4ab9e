/*
 * Fragment with two tabs over a ViewPager: posts from followed users and followed topics. initView
 * reads userId back from the arguments, then calls initPage, which creates both child fragments.
 * The size check in initPage makes a repeated initView reuse the existing pages rather than add
 * more.
 */
package com.ralrano.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GraphicVideoFollowFragment extends BaseFragment {

    @BindView(R2.id.mSlidingTabLayout3)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager3)
    ViewPager mViewPager;
    List<Fragment> fragmentList = new ArrayList<>();
    String userId;

    public GraphicVideoFollowFragment() {
    }

    public GraphicVideoFollowFragment(String userId) {
        this.userId = userId;
    }

    /**
     * userId also goes into the arguments, so it is read back in initView when the system
     * recreates the fragment through the empty constructor.
     */
    public static Fragment newInstance(String userId) {
        GraphicVideoFollowFragment fragment = new GraphicVideoFollowFragment(userId);
        Bundle arguments = new Bundle();
        arguments.putString("userId", userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    protected int getLayoutResID() {
        return R.layout.gv_fragment_follow;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            userId = getArguments().getString("userId", userId);
        }
        initPage();
    }

    @Override
    protected void initData() {
    }

    public void initPage() {
        // Returns early once pages exist, so rebuilding the view while this instance lives does
        // not give the pager duplicate fragments.
        if (fragmentList.size() != 0) return;
        String[] titles = {"关注用户", "关注话题"};
        // Page order must match titles: index 0 is the list built with listType 5, index 1 the
        // topic list.
        fragmentList.add(GraphicVideoListFragment.newInstance(5));
        fragmentList.add(GraphicVideoTopicListFragment.newInstance("", 1));
        // Pages are held by the child fragment manager, so their lifetime follows this fragment.
        VPUtils.initFragmentStatePagerAdapterNew(getChildFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, titles);

    }
}
