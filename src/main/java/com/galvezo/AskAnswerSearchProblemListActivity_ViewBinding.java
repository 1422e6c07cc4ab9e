/*
 * Binds the search activity's input field, its container layout, the refresh layout and the
 * recycler view from a source view, each through a required lookup. The one-argument constructor
 * uses the window's decor view, so the activity's layout must be set first. No click listeners are
 * wired here, because the search action is set up in initView. unbind clears the four fields and
 * throws if it is called again.
 */
package com.galvezo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class AskAnswerSearchProblemListActivity_ViewBinding implements Unbinder {
    private AskAnswerSearchProblemListActivity target;

    public AskAnswerSearchProblemListActivity_ViewBinding(AskAnswerSearchProblemListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AskAnswerSearchProblemListActivity_ViewBinding(AskAnswerSearchProblemListActivity target, View source) {
        this.target = target;

        // On this screen the id is bound as an EditText, because the activity reads the typed
        // keyword from it.
        target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", EditText.class);
        target.llBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.llBusinessInquiry, "field 'llBusinessInquiry'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AskAnswerSearchProblemListActivity target = this.target;
        // target is set to null below, so only the first unbind can succeed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBusinessInquiry = null;
        target.llBusinessInquiry = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
