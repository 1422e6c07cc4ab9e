package com.business.sjds.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Text countdown "HH:mm:ss" that ticks every second until zero, then calls its finish listener.
 * By default it stops ticking while detached from the window and catches up when attached again;
 * setDetachedFromWindow(false) keeps it ticking while detached (recycled list rows).
 */
public class CountDown extends TextView {
    private long endTime;
    private boolean stopOnDetach = true;
    private boolean stoppedEarly;
    private OnFinishListener onFinishListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            show(left);
            if (left > 0) {
                postDelayed(this, Math.min(1000, left));
            } else if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        }
    };

    public interface OnFinishListener {
        void onFinish();
    }

    public CountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts over with millis left; a restart replaces the previous countdown and listener.
     */
    public void setTimeLeft(long millis, OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
        endTime = SystemClock.elapsedRealtime() + Math.max(0, millis);
        stoppedEarly = false;
        removeCallbacks(tick);
        tick.run();
    }

    public void setDetachedFromWindow(boolean stopOnDetach) {
        this.stopOnDetach = stopOnDetach;
    }

    private void show(long left) {
        long seconds = Math.max(0, left) / 1000;
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stoppedEarly || endTime > SystemClock.elapsedRealtime()) {
            stoppedEarly = false;
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (stopOnDetach) {
            stoppedEarly = endTime > SystemClock.elapsedRealtime();
            removeCallbacks(tick);
        }
    }
}
