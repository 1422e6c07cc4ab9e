/*
 * Binds ExchangeCodeActivity's ViewPager field to the view with id viewPager and clears it on
 * unbind. The lookup fails with an error naming the field when that view is missing or not a
 * ViewPager.
 */
package com.galrirex.sjds.module.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ExchangeCodeActivity_ViewBinding implements Unbinder {
    private ExchangeCodeActivity target;

    public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ExchangeCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind throws.
        this.target = null;

        target.mViewPager = null;
    }
}
