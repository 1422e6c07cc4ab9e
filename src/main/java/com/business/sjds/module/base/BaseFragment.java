/*
 * Gives fragments a common lifecycle: onCreateView inflates the subclass layout, binds it with
 * ButterKnife, then calls initView and initData. When HiddenChangedBo is set, each visible hint
 * reloads the data from page 0, and showUserVisibleHint reports every visibility change to
 * subclasses. EventBus registration through setStartBus is undone in onDestroy, and received
 * EventMessages go to the EventMessageData hook.
 */
package com.business.sjds.module.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.business.sjds.uitl.event.EventMessage;
import com.galrirex.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    public boolean HiddenChangedBo = false;//可见时是否刷新数据
    public boolean isVisibleToUser = false;//当前是否对用户可见
    protected View mViewFragment;//当前内容布局
    public boolean isRegisterEventBus = false;//事件分发
    protected int page = 0;

    /**
     * Attaches an empty argument Bundle and returns the same fragment instance it was given.
     */
    public static Fragment newInstance(Fragment fragment) {
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        mViewFragment = inflater.inflate(getLayoutResID(), container, false);
        setButterKnifeBind(mViewFragment);
        Log.e("当前页面", getClass().getSimpleName());
        initView();
        initData();
        return mViewFragment;
    }

    /**
     * 获取内容配置id
     *
     * @return
     */
    protected abstract int getLayoutResID();

    /**
     * 初始化view信息和事件监听
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, and only when setStartBus was used.
        if (isRegisterEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void setButterKnifeBind(View mViewFragment) {
        //绑定资源控件
        ButterKnife.bind(this, mViewFragment);
    }

    public void setHiddenChangedBo(boolean boDisplayRefresh) {
        this.HiddenChangedBo = boDisplayRefresh;

    }

    //懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // If the hint arrives before onCreateView, initData runs here before the views are
        // inflated and bound.
        if (isVisibleToUser) {
            //可见时刷新数据
            if (HiddenChangedBo) {
                page = 0;
                initData();
            }
        }
        showUserVisibleHint(isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 可见状态变化时回调
     *
     * @param isVisibleToUser
     */
    protected void showUserVisibleHint(boolean isVisibleToUser) {
    }

    public void setStartBus() {
        isRegisterEventBus = true;
        // The isRegistered check keeps a second call from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        LogUtil.longlog("接受全局信息");
        EventMessageData(eventMessage);
    }

    protected void EventMessageData(EventMessage eventMessage) {

    }

}
