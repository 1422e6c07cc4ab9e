/*
 * Business-school home screen that fetches school entries and shows one tab and one pager page per
 * entry. initData sends the request through APIManager, and the listener's onS passes the list to
 * initPage. initPage builds the fragments and tab titles in the same order and hands both to
 * VPUtils. Tapping the inquiry label hands off to JumpUtil.
 */
package com.galrirex.sjds.module.school;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.School;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.school.fragment.BusinessSchoolFragment;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class BusinessSchoolHomepageActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tvBusinessInquiry)
    TextView tvBusinessInquiry;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_business_school_homepage;
    }

    @Override
    protected void initView() {
        showHeader("商学院",true);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getSchoolIndex(),new BaseRequestListener<List<School>>(baseActivity){
            @Override
            protected void onS(List<School> responseBean) {
                super.onS(responseBean);
                BusinessSchoolHomepageActivity.this.initPage(responseBean);
            }
        });
    }


    /**
     * titles[i] and fragment i come from the same School, so tab i labels page i; three schools
     * give three tabs. Clearing first keeps a repeated call from stacking old pages, and an empty
     * list yields no pages or tabs.
     */
    public void initPage(List<School> list) {
        fragmentList.clear();
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).title;

            fragmentList.add(BusinessSchoolFragment.newInstance(list.get(i)));
        }
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, titles);
    }

    @OnClick(R.id.tvBusinessInquiry)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBusinessInquiry:
                JumpUtil.setSchoolListActivity(baseActivity,"","搜索");
                break;
        }
    }
}
