/*
 * A countdown that, on each tick, makes a TextView unclickable, grays its background and shows the
 * whole seconds remaining.
 */
package com.galrirex.sjds.uitl.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyTime extends CountDownTimer {
    private TextView textView;

    /**
     * @param millisInFuture    倒计时多少毫秒
     * @param countDownInterval 每次减少多少毫秒
     */
    public VerifyTime(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        textView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division floors, so 59999 ms remaining shows as "59s".
        textView.setText(millisUntilFinished / 1000 + "s后重新获取");
        textView.setBackgroundColor(Color.GRAY);
    }

    @Override
    public void onFinish() {
    }
}
