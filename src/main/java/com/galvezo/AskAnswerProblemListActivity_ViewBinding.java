/*
 * Binds the category list activity's refresh layout and recycler view from a source view through
 * required lookups. The one-argument constructor uses the window's decor view, so the content view
 * must already be set. unbind nulls both fields and may be called only once.
 */
package com.galvezo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class AskAnswerProblemListActivity_ViewBinding implements Unbinder {
    private AskAnswerProblemListActivity target;

    public AskAnswerProblemListActivity_ViewBinding(AskAnswerProblemListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AskAnswerProblemListActivity_ViewBinding(AskAnswerProblemListActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AskAnswerProblemListActivity target = this.target;
        // target is cleared first, so a repeated unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
