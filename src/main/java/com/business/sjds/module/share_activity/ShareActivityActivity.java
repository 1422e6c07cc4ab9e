/*
 * Shows one tab per share activity returned by the server. initData requests the activity list
 * with a loading indicator, and on success initPage builds a title and a ShareActivityFragment for
 * each entry. It then wires both into the ViewPager and the sliding tab strip through VPUtils, so
 * the pager is set up once the list arrives.
 */
package com.business.sjds.module.share_activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ActivityShareProductEntity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.share_activity.fragment.ShareActivityFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.List;

/*
 * 分享活动
 * */
public class ShareActivityActivity extends BaseActivity {

    @BindView(R2.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_share_activity;
    }

    @Override
    protected void initView() {
        showHeader("分享活动", true);
    }

    @Override
    protected void initData() {
        // Success hands the whole list to initPage; no error override is added here, so failure
        // handling stays with BaseRequestListener.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getActivityShareProductList(),
                new BaseRequestListener<List<ActivityShareProductEntity>>(baseActivity) {
                    @Override
                    protected void onS(List<ActivityShareProductEntity> o) {
                        super.onS(o);
                        initPage(o);
                    }
                });
    }

    /**
     * Titles and fragments are filled in the same loop, so tab i shows fragment i; for example,
     * three activities give three titles and three fragments in matching order.
     */
    public void initPage(List<ActivityShareProductEntity> o) {

        //获取tab
        List<Fragment> fragmentList = new ArrayList<>();

        String[] mTitles = new String[o.size()];
        for (int i = 0; i < o.size(); i++) {
            mTitles[i] = o.get(i).title;
            fragmentList.add(ShareActivityFragment.newInstance(o.get(i)));
        }

        // An empty list returns before any adapter is attached, leaving the pager and tabs unset.
        if (mTitles.length == 0) {
            return;
        }
        // With a single activity the tab strip is hidden, but the pager still shows that one
        // fragment.
        if (mTitles.length == 1) {
            //指示器隐藏
            mSlidingTabLayout.setVisibility(View.GONE);
        }
        //viewpage
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        //指示器
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, mTitles);
    }
}
