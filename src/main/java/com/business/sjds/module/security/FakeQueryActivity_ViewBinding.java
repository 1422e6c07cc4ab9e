/*
 * Connects FakeQueryActivity's annotated fields and its onClick method to the views of its layout.
 * Eight views are looked up by id and stored in the activity. tvLogistics, tvSubmit and tvMethod
 * also get debouncing listeners that forward to target.onClick, which routes by view id. The three
 * clickable views are kept here so unbind can remove their listeners after the activity's fields
 * are set to null.
 */
package com.business.sjds.module.security;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FakeQueryActivity_ViewBinding implements Unbinder {
    private FakeQueryActivity target;

    private View viewTvSubmit;
    private View viewTvMethod;
    private View viewTvLogistics;

    public FakeQueryActivity_ViewBinding(FakeQueryActivity target) {
        // Binds against the decor view, so the ids are found anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public FakeQueryActivity_ViewBinding(final FakeQueryActivity target, View source) {
        this.target = target;

        View view;
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvQueryInfo = Utils.findRequiredViewAsType(source, R.id.tvQueryInfo, "field 'tvQueryInfo'", TextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        // tvLogistics is both a field and a click target. The activity toggles its visibility, and
        // tapping it opens the logistics screen.
        view = Utils.findRequiredView(source, R.id.tvLogistics, "field 'tvLogistics' and method 'onClick'");
        target.tvLogistics = Utils.castView(view, R.id.tvLogistics, "field 'tvLogistics'", TextView.class);
        viewTvLogistics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        viewTvSubmit = view;
        // Debouncing drops a tap that comes too soon after another, so a double tap on submit does
        // not send two queries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvMethod has no field in the activity, so this reference is the only one, used for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tvMethod, "method 'onClick'");
        viewTvMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FakeQueryActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumb = null;
        target.tvName = null;
        target.tvCode = null;
        target.tvQueryInfo = null;
        target.etVerifyCode = null;
        target.llResult = null;
        target.tvResult = null;
        target.tvLogistics = null;

        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewTvMethod.setOnClickListener(null);
        viewTvMethod = null;
        viewTvLogistics.setOnClickListener(null);
        viewTvLogistics = null;
    }
}
