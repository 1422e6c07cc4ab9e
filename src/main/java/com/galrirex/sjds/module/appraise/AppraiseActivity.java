/*
 * Shows a review centre with two tabs, one for pending reviews and one for completed reviews, and
 * each tab title carries a count fetched from the server. setView requests the count for status 0
 * and, inside that success callback, the count for status 1. Only then does it call initData,
 * which rebuilds the pager with fresh fragments and titles. An appraiseRefresh event runs the
 * whole chain again.
 */
package com.galrirex.sjds.module.appraise;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.appraise.fragment.AppraiseFragment;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppraiseActivity extends BaseActivity {
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * These counts appear in the tab titles and stay 0 until the matching request succeeds.
     */
    int status0Total = 0;
    int status1Total = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_appraise;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("评价中心",true);
        setView();

    }

    @Override
    protected void initData() {
        // Clearing first stops repeated runs from appending duplicate fragments. For example,
        // totals of 3 and 5 give the titles 待评价（3） and 已评价（5）.
        fragmentList.clear();
        String[] titleList = {String.format("待评价（%s）", status0Total), String.format("已评价（%s）", status1Total)};
        fragmentList.add(AppraiseFragment.newInstance(0));
        fragmentList.add(AppraiseFragment.newInstance(1));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, titleList);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getEvent()) {
            case appraiseRefresh:
                setView();
                break;
        }
    }
    private void setView() {
        // The call with first argument 0 fills status0Total, and the one with 1 fills
        // status1Total; only total is read from each response.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOrderComments(0, 1, 1), new BaseRequestListener<PaginationEntity<Product, Object>>() {
            @Override
            protected void onS(PaginationEntity<Product, Object> data) {
                super.onS(data);
                status0Total = data.total;


                // Nested so the second request starts only after the first succeeds. If either
                // request fails, initData is not reached from here and the tabs keep their old
                // counts.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOrderComments(1, 1, 1), new BaseRequestListener<PaginationEntity<Product, Object>>() {
                    @Override
                    protected void onS(PaginationEntity<Product, Object> data) {
                        super.onS(data);
                        status1Total = data.total;
                        AppraiseActivity.this.initData();
                    }
                });
            }
        });
    }

}
