/*
 * Binds NoticeDetailsActivity's three TextView fields (title, date and content) to views found by
 * id, and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view, and the other constructor takes any root view. Each lookup fails with an error naming the
 * field when the view is missing or is not a TextView.
 */
package com.galrirex.sjds.module.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sobot.chat.R;

public class NoticeDetailsActivity_ViewBinding implements Unbinder {
    private NoticeDetailsActivity target;

    public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, com.galrirex.yrkm.R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.galrirex.yrkm.R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailsActivity target = this.target;
        // Nulling target first makes unbind one-shot: a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDate = null;
        target.tvContent = null;
    }
}
