/*
 * Butter Knife binding that fills two required views of a TagTextView from a source view and later
 * clears them; unbind may run only once.
 */
package com.business.sjds.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class TagTextView_ViewBinding implements Unbinder {
    private TagTextView target;

    public TagTextView_ViewBinding(TagTextView target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
        target.mTagContainer = Utils.findRequiredViewAsType(source, R.id.mTagContainer, "field 'mTagContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TagTextView target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mTagContainer = null;
    }
}
