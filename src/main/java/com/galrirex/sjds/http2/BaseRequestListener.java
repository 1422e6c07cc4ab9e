/*
 * Turns the request lifecycle (start, error, success, complete) into screen feedback for an
 * Activity, then hands off to the empty hooks onSt, onE, onSE, onS and onC that subclasses
 * override. Start shows either a pull-to-refresh spinner or a loading dialog, and every ending
 * callback hides it again through setShowClose. A success response is sorted by its code. Code 200
 * passes its data to onS. The two disconnect codes clear the session, post a login event, jump to
 * the main screen and finish the activity before onSE. Any other code toasts the message and then
 * calls onSE.
 */
package com.galrirex.sjds.http2;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrirex.http.RequestListener;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.Key;
import com.galrirex.util.ToastUtil;

public abstract class BaseRequestListener<T> implements RequestListener<T> {
    private Activity mContext;
    /**
     * Guards only the error toast on the disconnect path; other non-200 codes toast their message
     * whatever this holds.
     */
    private boolean mBoToast = true;
    private boolean out = true;
    private boolean showSuccessToast = false;//http请求成功后，也给出提示信息
    /**
     * When set, this spinner is used in place of the loading dialog in onStart, and setShowClose
     * stops it.
     */
    private SwipeRefreshLayout mRefreshLayout;

    protected void onSt() {

    }

    protected void onE(Throwable e) {

    }

    protected void onSE(RequestResult<T> result) {

    }

    protected void onS(T data) {

    }

    protected void onC() {

    }

    public BaseRequestListener() {

    }

    public BaseRequestListener(Activity activity) {
        this.mContext = activity;
    }

    public BaseRequestListener(Activity activity, boolean boToast) {
        this.mContext = activity;
        this.mBoToast = boToast;
    }

    /**
     * 提示语
     *
     * @param toastType 1、2:只设置成功提示; 其他:成功提示和失败提示都设置
     */
    public BaseRequestListener(Activity activity, boolean boToast, int toastType) {
        this.mContext = activity;
        // Types 1 and 2 leave mBoToast at its default true. For example (activity, false, 1)
        // silences the success toast but still toasts disconnect errors, while (activity, false,
        // 3) silences both.
        if (toastType == 1) {
            showSuccessToast = boToast;
        } else if (toastType == 2) {
            showSuccessToast = boToast;
        } else {
            showSuccessToast = boToast;
            mBoToast = boToast;
        }
    }

    public BaseRequestListener(Activity activity, boolean boToast, SwipeRefreshLayout layout) {
        this.mContext = activity;
        this.mBoToast = boToast;
        this.mRefreshLayout = layout;
    }

    public BaseRequestListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.mRefreshLayout = swipeRefreshLayout;
    }

    public BaseRequestListener(SwipeRefreshLayout swipeRefreshLayout, Activity activity) {
        this.mRefreshLayout = swipeRefreshLayout;
        this.mContext = activity;
    }

    public BaseRequestListener(SwipeRefreshLayout swipeRefreshLayout, boolean boToast) {
        this.mRefreshLayout = swipeRefreshLayout;
        this.mBoToast = boToast;
    }

    @Override
    public void onStart() {

        // A finishing activity returns here before onSt, so the subclass start hook is skipped as
        // well.
        if (mContext != null && mContext.isFinishing()) {
            return;
        }
        // The refresh layout takes precedence over the dialog; with neither set, no indicator
        // appears but onSt still runs.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        } else if (mContext != null) {
            ToastUtil.showLoading(mContext);
        }
        onSt();
    }

    @Override
    public void onError(Throwable e) {
        // The indicator is cleared before the subclass hook sees the error.
        setShowClose();
        onE(e);
    }

    @Override
    public void onSuccess(RequestResult<T> t) {
        setShowClose();
        // Only an exact 200 counts as success; every other code, even inside a result delivered to
        // onSuccess, ends in onSE.
        if (t.code == 200) {
            if (showSuccessToast)
                ToastUtil.success(mContext, t.message);
            onS(t.data);
        } else if (t.code == Key.Disconnect || t.code == Key.Disconnect2) {
            if (mBoToast) {
                ToastUtil.error(mContext, t.message);
            }
            // Order matters: the session is cleared before the login event is posted, and the
            // activity is finished before the subclass's onSE runs.
            SessionUtil.getInstance().logoutRemove();
            EventBusUtils.Post(new EventMessage(Event.Home_Login));
            JumpUtil.setMain(mContext);
            if (mContext != null) {
                mContext.finish();
            }
            onSE(t);
        } else {
            ToastUtil.error(mContext, t.message);
            onSE(t);
        }
    }

    @Override
    public void onComplete() {
        setShowClose();
        onC();
    }

    /**
     * Called by onError, onSuccess and onComplete alike, so one request can reach it more than
     * once. It does nothing for a finishing activity and hides the dialog only when an activity is
     * set, mirroring the condition under which onStart showed it.
     */
    public void setShowClose() {
        if (mContext != null && mContext.isFinishing()) {
            return;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mContext != null) {
            ToastUtil.hideLoading();
        }
    }
}
