/*
 * Every public call goes through runOnMain, which runs the work inline on the main thread or posts
 * it there from other threads. Toasts skip empty messages and fall back to the application context
 * from Utils. The loading dialog is one static field, which showLoading replaces and hideLoading
 * clears.
 */
package com.galrirex.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts and the one loading dialog; callable from any thread (the work is done on the main one).
 */
public class ToastUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static ProgressDialog loading;

    public static void success(String msg) {
        success(null, msg);
    }

    public static void success(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void error(String msg) {
        error(null, msg);
    }

    public static void error(Context context, String msg) {
        // Errors stay on screen longer than successes: LENGTH_LONG against LENGTH_SHORT.
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context != null ? context : Utils.getContext(), msg, duration).show();
            }
        });
    }

    public static void showLoading(Context context) {
        showLoading(context, true);
    }

    public static void showLoading(Context context, boolean cancelable) {
        showLoading(context, cancelable, "加载中...");
    }

    /**
     * context must be able to show a dialog window, such as an Activity. A tap outside never
     * closes the dialog, and the back key closes it only when cancelable is true.
     */
    public static void showLoading(final Context context, final boolean cancelable, final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Closes any dialog still open, so two showLoading calls in a row leave only the
                // newer one, and a single hideLoading closes it.
                dismiss();
                loading = new ProgressDialog(context);
                loading.setMessage(msg);
                loading.setCancelable(cancelable);
                loading.setCanceledOnTouchOutside(false);
                loading.show();
            }
        });
    }

    public static void hideLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    private static void dismiss() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            // The field is cleared even when the dialog is no longer showing, for example after
            // the back key cancelled it, so the next call starts fresh.
            loading = null;
        }
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            // Posted Runnables run in the order they were posted, so a hideLoading posted after a
            // showLoading still closes that dialog.
            handler.post(r);
        }
    }
}
