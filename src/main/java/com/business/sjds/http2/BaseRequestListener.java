/*
 * Base callback for network requests that ties loading UI and toasts to the request lifecycle and
 * routes results by code. onStart shows a pull-refresh spinner or a loading dialog, then calls
 * onSt. Every end path (complete, error, success) first hides that UI through setShowClose, then
 * hands off to the protected hooks onC, onE, onS or onSE. Code 200 reaches onS with the data. The
 * two Disconnect codes log the session out, post a login event and jump to the main screen before
 * onSE. Constructor flags only select which toasts and spinners appear.
 */
package com.business.sjds.http2;

import android.app.Activity;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.RequestListener;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.galrirex.util.Key;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRequestListener<T> implements RequestListener<T> {
    /**
     * Null for the constructors without an Activity. Then no loading dialog is shown and toast
     * calls get a null context.
     */
    private Activity mContext;
    /**
     * Gates only the toast for the disconnect codes. Other errors use showErrorToast.
     */
    private boolean mBoToast = true;
    private boolean out = true;
    private boolean showSuccessToast = false;
    private boolean showErrorToast = true;
    private SwipeRefreshLayout mRefreshLayout;
    //页码，-1 或 0 时显示下拉刷新
    private int mPage = -1;
    private boolean isShowLoading = true;

    public BaseRequestListener(SwipeRefreshLayout layout) {
        this.mRefreshLayout = layout;
    }

    public BaseRequestListener(Activity context) {
        this.mContext = context;
    }

    public BaseRequestListener() {
    }

    public BaseRequestListener(Context context) {
        // The Context must really be an Activity, or this cast throws ClassCastException.
        this((Activity) context);
    }

    public BaseRequestListener(Activity context, boolean bo) {
        this.mContext = context;
        this.mBoToast = bo;
    }

    /**
     * @param context 上下文
     * @param status  1、2 设置成功提示  3 设置加载框  其他 设置全部提示
     */
    public BaseRequestListener(Activity context, boolean bo, int status) {
        this.mContext = context;
        // Status 1 and 2 both set only the success toast, and 3 only the loading flag. Any other
        // value, for example 0 with bo false, turns off the success, disconnect and error toasts
        // together.
        if (status == 1) {
            this.showSuccessToast = bo;
        } else if (status == 2) {
            this.showSuccessToast = bo;
        } else if (status == 3) {
            this.isShowLoading = bo;
        } else {
            this.showSuccessToast = bo;
            this.mBoToast = bo;
            this.showErrorToast = bo;
        }
    }

    public BaseRequestListener(Activity context, boolean bo, SwipeRefreshLayout srl) {
        this.mContext = context;
        this.mBoToast = bo;
        this.mRefreshLayout = srl;
    }

    public BaseRequestListener(SwipeRefreshLayout layout, Activity context) {
        this.mRefreshLayout = layout;
        this.mContext = context;
    }

    public BaseRequestListener(SwipeRefreshLayout layout, boolean bo) {
        this.mRefreshLayout = layout;
        this.mBoToast = bo;
    }

    public BaseRequestListener(SwipeRefreshLayout layout, int page) {
        this.mRefreshLayout = layout;
        this.mPage = page;
    }

    @Override
    public void onStart() {
        // When the Activity is finishing, this returns before onSt, so the subclass start hook is
        // skipped.
        if (mContext != null && mContext.isFinishing())
            return;
        // A refresh layout takes priority, so a request with a layout on page 2 shows neither a
        // spinner nor a loading dialog.
        if (mRefreshLayout != null) {
            if (mPage == -1 || mPage == 0)
                mRefreshLayout.setRefreshing(true);
        } else {
            if (mContext != null) {
                ToastUtil.showLoading(mContext, isShowLoading);
            }
        }
        onSt();
    }

    @Override
    public void onComplete() {
        setShowClose();
        onC();
    }

    @Override
    public void onError(Throwable e) {
        setShowClose();
        onE(e);
    }

    @Override
    public void onSuccess(RequestResult<T> result) {
        // The loading UI is closed before any result hook runs, so subclasses start from a cleared
        // screen.
        setShowClose();
        //成功执行
        if (result.code == 200) {
            if (showSuccessToast) {
                ToastUtil.success(mContext, result.message);
            }
            onS(result.data);
        } else if (result.code == Key.Disconnect || result.code == Key.Disconnect2) {
            if (mBoToast) {
                ToastUtil.error(mContext, result.message);
            }
            SessionUtil.getInstance().logoutRemove();
            EventBusUtils.Post(new EventMessage(Event.Home_Login));
            JumpUtil.setMain(mContext);
            onSE(result);
        } else {
            if (showErrorToast) {
                ToastUtil.error(mContext, result.message);
            }
            onSE(result);
        }
    }

    protected void onSt() {
    }

    protected void onS(T t) {
    }

    protected void onE(Throwable e) {
    }

    /**
     * An override should call super, or the maintenance event for Disconnect_423 is no longer
     * posted.
     */
    protected void onSE(RequestResult<T> result) {
        LogUtil.longlog("获取数据：" + result.code);
        if (result.code == Key.Disconnect_423) {
            EventBus.getDefault().post(new EventMessage(Event.maintain, result.dataError));
        }
    }

    public void setShowClose() {
        // Skipped for a finishing Activity, but the callers still run their hooks afterwards.
        if (mContext != null && mContext.isFinishing())
            return;
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mContext != null) {
            ToastUtil.hideLoading();
        }
    }


    protected void onC() {

    }
}
