/*
 * Runs a seconds countdown on a TextView with an RxJava interval and stops it when the view leaves
 * the window.
 */
package com.business.sjds.uitl.ui;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CountDownRxUtils {

    /**
     * Disables the view and counts down from seconds to 1 once a second ("60s", "59s", ...), then
     * enables it again with text.
     */
    public static void textViewCountDown(final TextView textView, final int seconds, final String text) {
        textView.setEnabled(false);
        // Tick 0 maps to seconds and tick seconds-1 maps to 1, after which take completes. With
        // seconds 0 it completes at once and re-enables the view. observeOn puts each view update
        // on the main thread.
        final Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> textView.setText(left + "s"), Throwable::printStackTrace,
                        () -> {
                            textView.setEnabled(true);
                            textView.setText(text);
                        });
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Disposing stops the updates once the view is detached. onComplete is then
                // skipped, so the view keeps its last count and stays disabled.
                disposable.dispose();
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
