/*
 * Supplies a shared activity shell: each screen's layout is inflated into the content frame of
 * base_layout beneath a HeaderLayout title bar, then the subclass's initView and initData run in
 * that order. Later resumes can rerun initData with page reset to 0 once boDisplayRefresh is set,
 * and resume and destroy push and pop the activity in ActivityManager. Subclasses that call
 * setStartBus receive EventMessage events on the main thread through the EventMessageData hook,
 * and onDestroy undoes that registration.
 */
package com.business.sjds.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.business.R;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.view.base.HeaderLayout;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {

    protected FrameLayout mBaseContentLayout;
    protected HeaderLayout mHeaderLayout;
    //是否注册事件分发
    protected boolean isRegisterEventBus = false;
    //Activity整体是否是刷新状态
    protected boolean boDisplayRefresh = false;
    //当前activity初始化数据完成
    protected boolean boData = false;

    /**
     * Page index for paged loading; onResume sets it back to 0 before a refresh so initData starts
     * from the first page.
     */
    protected int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the overridden setContentView below, so mHeaderLayout and mBaseContentLayout exist
        // before ButterKnife binds views and the init hooks use them.
        setContentView(getLayoutResID());
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ToastUtil.hideLoading();
        //绑定当前Activity的控件
        ButterKnife.bind(this);
        baseActivity = this;
        initView();
        initData();
        Log.e("当前页面", getClass().getSimpleName());
    }

    protected Activity baseActivity;

    protected abstract int getLayoutResID();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void setContentView(int layoutResID) {
        // base_layout goes in first so the header and the content frame can be looked up; the
        // subclass layout is then inflated into that frame with attachToRoot true.
        super.setContentView(R.layout.base_layout);
        initBaseViews();
        getLayoutInflater().inflate(layoutResID, mBaseContentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.base_layout);
        initBaseViews();
        mBaseContentLayout.addView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断Activity整体是否是刷新状态，判断当前activity初始化数据完成
        if (boDisplayRefresh&&boData){
            page=0;
            initData();
        }
        // Set at the first resume, after onCreate's initData: otherwise this resume, which follows
        // onCreate, would load the data a second time. Only later resumes reload it.
        boData=true;
        // Registers the activity with ActivityManager on each resume; onDestroy pops it.
        ActivityManager.getActivityManager().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when setStartBus was called and the bus still holds this activity.
        if (isRegisterEventBus&&EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); //反注册EventBus
        } ActivityManager.getActivityManager().popActivity(this);
    }

    /**
     * 查找控件
     */
    private void initBaseViews() {
        mBaseContentLayout = (FrameLayout) findViewById(R.id.baseContentLayout);
        mHeaderLayout = (HeaderLayout) findViewById(R.id.headerLayout);
    }

    /**
     * 设置Activity标题
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // mHeaderLayout is only assigned by setContentView, so calling setTitle before that throws
        // a NullPointerException.
        mHeaderLayout.setTitle(title);
        //左边默认返回键
        setLeftBlack();
    }

    @Override
    public void setTitle(int titleId) {
        // Unlike setTitle(CharSequence), this leaves the left header button unchanged.
        super.setTitle(titleId);
        mHeaderLayout.setTitle(titleId);

    }

    public void setTitleNoLine() {
        mHeaderLayout.setNoLine();
    }

    /**
     * 设置返回黑色icon
     */
    private void setLeftBlack() {
        mHeaderLayout.setLeftDrawable(R.mipmap.icon_back_black);
        mHeaderLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showHeader() {
        mHeaderLayout.show();
    }

    /**
     * 显示标题栏
     *
     * @param title
     * @param showLeftBackButton 是否显示返回键
     */
    public void showHeader(String title, boolean showLeftBackButton) {
        showHeader();
        setTitle(title);
        if (showLeftBackButton) {
            setLeftBlack();
        }
    }
    public void setButterKnifeBind(Activity activity){
        ButterKnife.bind(activity);
    }
    public void setBoDisplayRefresh(boolean boDisplayRefresh){
        this.boDisplayRefresh=boDisplayRefresh;
    }
    /**
     * Called from a subclass to opt in to EventBus delivery; the flag tells onDestroy to
     * unregister.
     */
    public void setStartBus(){
       isRegisterEventBus=true;
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage){
        LogUtil.longlog("接受全局信息");
        EventMessageData(eventMessage);
    }
    protected void EventMessageData(EventMessage eventMessage){

    }
}
