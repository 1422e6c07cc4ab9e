/*
 * Hosts a single GraphicVideoMyFragment for one author inside a view pager whose tab strip is
 * hidden. initView resolves the author id, falling back to the stored user's member id. It then
 * sets the header to the title passed in the intent and builds the page once.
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
import com.ralrano.fragment.GraphicVideoMyFragment;

import java.util.ArrayList;
import java.util.List;

public class GraphicVideoMyActivity extends BaseActivity {

    @BindView(R2.id.mSlidingTabLayout3)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager3)
    ViewPager mViewPager;


    String title;
    String authorId;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activity_my_follow;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        authorId = getIntent().getStringExtra("authorId");

        // When there is no author id extra and no stored user, authorId stays null or empty and is
        // passed on unchanged.
        if (TextUtils.isEmpty(authorId) && PreferenceUtil.getUser() != null) {
            authorId = PreferenceUtil.getUser().memberId;
        }
        showHeader(title, true);
        initPage();
    }


    public void initPage() {
        // Repeated calls do nothing once the list holds a fragment, so the pager is never filled
        // twice.
        if (fragmentList.size() != 0) return;
        // With a single page the tab strip is hidden, but the indicator is still set up with one
        // title.
        mSlidingTabLayout.setVisibility(View.GONE);
        String[] mTitles = {"个人中心"};
        // The fragment is constructed with authorId and then handed to newInstance.
        fragmentList.add(GraphicVideoMyFragment.newInstance(new GraphicVideoMyFragment(authorId)));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, mTitles);
    }


    @Override
    protected void initData() {

    }
}
