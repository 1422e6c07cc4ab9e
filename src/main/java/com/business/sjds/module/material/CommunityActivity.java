/*
 * Shows the material library as one tab per category fetched from the server, with a button that
 * opens a publish menu. initData requests the categories and hands them to initPage, which builds
 * a title and a CommunityFragment for each category. It then installs the pager adapter and the
 * tab indicator, or shows the empty view when there are no categories. The lifecycle overrides and
 * onKeyDown forward to GSYVideoManager, so videos inside the tabs stop when the screen pauses or
 * closes, and the back key leaves a full-screen player before it leaves the screen.
 */
package com.business.sjds.module.material;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.material.dialog.PublishDailog;
import com.business.sjds.module.material.entity.MaterialLibraryCategory;
import com.business.sjds.module.material.fragment.CommunityFragment;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R2.id.mSlidingTabLayout)
    SlidingTabLayout magicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;

    @BindView(R2.id.llDataNO)
    LinearLayout llDataNO;

    /**
     * Filled by initPage in category order, so pager page i matches indicator title i.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    PublishDailog mDailog;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("素材库", true);
    }


    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMaterialLibraryCategory(), new BaseRequestListener<List<MaterialLibraryCategory>>(baseActivity) {
            @Override
            protected void onS(List<MaterialLibraryCategory> entity) {
                super.onS(entity);
                initPage(entity);
            }
        });
    }

    public void initPage(List<MaterialLibraryCategory> entities) {
        // A null or empty reply hides the tabs and shows llDataNO instead of building an empty
        // pager.
        if (entities == null || entities.size() == 0) {
            magicIndicator.setVisibility(View.GONE);
            llDataNO.setVisibility(View.VISIBLE);
            return;
        }
        List<String> list = new ArrayList<>();
        for (MaterialLibraryCategory item : entities) {
            list.add(item.name);
            fragmentList.add(CommunityFragment.newInstance(item));
        }
        if (fragmentList.size() == 0) {
            magicIndicator.setVisibility(View.GONE);
            llDataNO.setVisibility(View.VISIBLE);
            return;
        }
        magicIndicator.setVisibility(View.VISIBLE);
        llDataNO.setVisibility(View.GONE);
        // The adapter is set on the pager first, and then the indicator is tied to that pager with
        // the collected titles, one per fragment.
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, magicIndicator, false, list);
    }

    @Override
    @OnClick({R2.id.ic_publish_new})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ic_publish_new) {
            // The dialog and its callback are created on the first tap and reused on later taps.
            if (mDailog == null) {
                mDailog = new PublishDailog(this);
                mDailog.setOnClickCallBack(new PublishCallBackImpl());
            }
            mDailog.show();
            // setLinkModel(true) is applied after show on every tap, so each display of the dialog
            // gets it.
            mDailog.setLinkModel(true);
        }
    }

    /**
     * Routes each menu choice: photo and video posts open PostActivity in the matching mode, and
     * history opens PublishHisActivity. The upload flags are not read.
     */
    public class PublishCallBackImpl implements PublishDailog.onClickCallBack {
        @Override
        public void onTakePic(boolean upload) {
            JumpUtil.setPostActivity(baseActivity, PostActivity.TakePic, null);
        }

        @Override
        public void onTakeVideo() {
            JumpUtil.setPostActivity(baseActivity, PostActivity.TakeVideo, null);
        }

        @Override
        public void onHistoryClick(boolean upload) {
            Intent intent = new Intent(baseActivity, PublishHisActivity.class);
            startActivity(intent);
        }

        @Override
        public void onTakeLink() {
            JumpUtil.setPostActivity(baseActivity, PostActivity.TakeVideo, null);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing or destroying the screen releases every video player, so none keeps playing in
        // the background.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If a player is in full-screen, the back key only leaves full-screen and is consumed
        // here.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpCommunity(EventMessage eventMessage) {
    }

}
