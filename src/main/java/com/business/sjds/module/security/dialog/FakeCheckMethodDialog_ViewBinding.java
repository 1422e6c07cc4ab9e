/*
 * Binds the SimpleDraweeView with id iv into a FakeCheckMethodDialog's iv field, and clears that
 * field again on unbind.
 */
package com.business.sjds.module.security.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FakeCheckMethodDialog_ViewBinding implements Unbinder {
    private FakeCheckMethodDialog target;

    public FakeCheckMethodDialog_ViewBinding(FakeCheckMethodDialog target) {
        // The dialog window's decor view is the search root, and findRequiredViewAsType throws if
        // no view with id iv is there.
        this(target, target.getWindow().getDecorView());
    }

    public FakeCheckMethodDialog_ViewBinding(FakeCheckMethodDialog target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        FakeCheckMethodDialog target = this.target;
        // A binding can be unbound once; a second call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
    }
}
