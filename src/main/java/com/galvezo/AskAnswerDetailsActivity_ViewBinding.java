/*
 * Connects the detail activity's fields to views found under a source view and wires the two
 * feedback labels to its onClick. The one-argument constructor searches the window's decor view,
 * so the layout must already be set. unbind clears the four fields, detaches both click listeners
 * and can run only once.
 */
package com.galvezo;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class AskAnswerDetailsActivity_ViewBinding implements Unbinder {
    private AskAnswerDetailsActivity target;

    /**
     * These keep the clickable views so unbind can remove their listeners: view164a holds tvZFail
     * and view164b holds tvZSuccess.
     */
    private View view164a;
    private View view164b;

    public AskAnswerDetailsActivity_ViewBinding(AskAnswerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AskAnswerDetailsActivity_ViewBinding(final AskAnswerDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // A required lookup, so a layout without this id fails here instead of leaving a null
        // field. The same view is then cast to TextView and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tvZSuccess, "field 'tvZSuccess' and method 'onClick'");
        target.tvZSuccess = Utils.castView(view, R.id.tvZSuccess, "field 'tvZSuccess'", TextView.class);
        view164b = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvZFail, "field 'tvZFail' and method 'onClick'");
        target.tvZFail = Utils.castView(view, R.id.tvZFail, "field 'tvZFail'", TextView.class);
        view164a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AskAnswerDetailsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.webView = null;
        target.tvZSuccess = null;
        target.tvZFail = null;

        // Clearing the listeners stops these views from holding a reference to the activity after
        // unbind.
        view164b.setOnClickListener(null);
        view164b = null;
        view164a.setOnClickListener(null);
        view164a = null;
    }
}
