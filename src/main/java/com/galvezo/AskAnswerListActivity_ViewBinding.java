/*
 * Binds the list activity's search label, refresh layout and recycler view from a source view,
 * each found through a required lookup. No click handlers are wired here, because initView sets
 * the label's listener itself. unbind nulls the three fields once.
 */
package com.galvezo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class AskAnswerListActivity_ViewBinding implements Unbinder {
    private AskAnswerListActivity target;

    public AskAnswerListActivity_ViewBinding(AskAnswerListActivity target) {
        // The decor view is used as the search root, so the activity's layout must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public AskAnswerListActivity_ViewBinding(AskAnswerListActivity target, View source) {
        this.target = target;

        target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AskAnswerListActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBusinessInquiry = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
