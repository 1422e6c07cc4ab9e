/*
 * Shows a single fan list page in a view pager with the tab strip hidden, under the fixed header
 * title 粉丝. initView resolves the author id from the intent, falling back to the stored user's
 * member id, and then builds the page once.
 */
package com.ralrano;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrano.fragment.GraphicVideoUserListFragment;

import java.util.ArrayList;
import java.util.List;

public class GraphicVideoMyFanActivity extends BaseActivity {

    @BindView(R2.id.mSlidingTabLayout3)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager3)
    ViewPager mViewPager;

    String authorId;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activity_my_follow;
    }

    @Override
    protected void initView() {
        authorId = getIntent().getStringExtra("authorId");
        // The fallback applies only when the extra is missing or empty and a user is stored.
        if (TextUtils.isEmpty(authorId) && PreferenceUtil.getUser() != null) {
            authorId = PreferenceUtil.getUser().memberId;
        }
        showHeader("粉丝", true);
        initPage();
    }


    public void initPage() {
        // Repeated calls do nothing once the list holds a fragment.
        if (fragmentList.size() != 0) return;
        // The tab strip is hidden for the single page, but the indicator is still set up with one
        // title.
        mSlidingTabLayout.setVisibility(View.GONE);
        String[] mTitles = {"用户粉丝"};
        fragmentList.add(GraphicVideoUserListFragment.newInstance("", 0, 1));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, mTitles);
    }


    @Override
    protected void initData() {

    }
}
