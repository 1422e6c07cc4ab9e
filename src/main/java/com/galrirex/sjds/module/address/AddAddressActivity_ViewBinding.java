/*
 * Binds AddAddressActivity's views and click handlers by id, and undoes that binding. The
 * constructor looks up each required view, stores it in the activity's fields and routes taps on
 * tvAddress and butAdd to onClick. It keeps those two clicked views so unbind can detach their
 * listeners and then clear the fields.
 */
package com.galrirex.sjds.module.address;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    private View view7f090585;
    private View view7f09009f;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the content
        // view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is absent or a view has a different type, so the
        // layout and these fields must match.
        target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view7f090585 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which keeps a quick double tap from
        // firing onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", TextView.class);
        target.mIsDefaultSwitch = Utils.findRequiredViewAsType(source, R.id.isDefaultSwitch, "field 'mIsDefaultSwitch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.butAdd, "method 'onClick'");
        view7f09009f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind is rejected, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContact = null;
        target.etPhone = null;
        target.tvAddress = null;
        target.etDetail = null;
        target.mIsDefaultSwitch = null;

        // Detaching the listeners drops their references to the activity.
        view7f090585.setOnClickListener(null);
        view7f090585 = null;
        view7f09009f.setOnClickListener(null);
        view7f09009f = null;
    }
}
