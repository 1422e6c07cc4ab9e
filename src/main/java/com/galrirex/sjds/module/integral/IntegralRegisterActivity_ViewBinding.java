/*
 * Connects IntegralRegisterActivity's annotated fields to views in its layout and routes
 * tvRegister clicks to its onClick. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind later clears every field and the click listener so the
 * views are no longer held. unbind works once; a second call throws.
 */
package com.galrirex.sjds.module.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class IntegralRegisterActivity_ViewBinding implements Unbinder {
    private IntegralRegisterActivity target;

    /**
     * Kept separately from target.tvRegister so unbind can still detach the click listener after
     * that field has been set to null.
     */
    private View registerView;

    public IntegralRegisterActivity_ViewBinding(IntegralRegisterActivity target) {
        // Uses the window's decor view as root, so each lookup searches the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralRegisterActivity_ViewBinding(final IntegralRegisterActivity target, View source) {
        this.target = target;

        target.activityName = Utils.findRequiredViewAsType(source, R.id.activityName, "field 'activityName'", TextView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
        target.tvAvailableScore = Utils.findRequiredViewAsType(source, R.id.tvAvailableScore, "field 'tvAvailableScore'", TextView.class);
        target.tvSignInDays = Utils.findRequiredViewAsType(source, R.id.tvSignInDays, "field 'tvSignInDays'", TextView.class);
        // One lookup serves both the field and the click handler; the description names both so a
        // missing view reports every binding that needed it.
        registerView = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = Utils.castView(registerView, R.id.tvRegister, "field 'tvRegister'", TextView.class);
        // The debouncing listener filters rapid repeated clicks before forwarding, which limits
        // duplicate sign-in requests from fast taps.
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDateIndexDesc = Utils.findRequiredViewAsType(source, R.id.tvDateIndexDesc, "field 'tvDateIndexDesc'", TextView.class);
        target.calendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendarRecyclerView, "field 'calendarRecyclerView'", RecyclerView.class);
        target.tvSore = Utils.findRequiredViewAsType(source, R.id.tvSore, "field 'tvSore'", TextView.class);
    }

    @Override
    public void unbind() {
        IntegralRegisterActivity target = this.target;
        // A null target marks the bindings as already cleared, which is why it is read and nulled
        // before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityName = null;
        target.tvIntro = null;
        target.tvAvailableScore = null;
        target.tvSignInDays = null;
        target.tvRegister = null;
        target.tvDateIndexDesc = null;
        target.calendarRecyclerView = null;
        target.tvSore = null;

        registerView.setOnClickListener(null);
        registerView = null;
    }
}
