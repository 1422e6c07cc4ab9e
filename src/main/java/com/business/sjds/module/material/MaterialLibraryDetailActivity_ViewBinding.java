/*
 * Connects MaterialLibraryDetailActivity to its layout. Four view fields are filled from the
 * activity's decor view, or from a root the caller gives, and the send button is wired to
 * sendComment. The button view is kept in viewTvSend so that unbind can remove its listener as
 * well as null the fields. unbind works once and throws on a second call.
 */
package com.business.sjds.module.material;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MaterialLibraryDetailActivity_ViewBinding implements Unbinder {
    private MaterialLibraryDetailActivity target;

    private View viewTvSend;

    public MaterialLibraryDetailActivity_ViewBinding(MaterialLibraryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialLibraryDetailActivity_ViewBinding(final MaterialLibraryDetailActivity target, View source) {
        this.target = target;

        View view;
        target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rvMaterial, "field 'rvMaterial'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "method 'sendComment'");
        viewTvSend = view;
        // The debouncing listener ignores a click that arrives before the main thread's next pass
        // after the first one, so a quick double tap sends one comment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComment();
            }
        });
    }

    @Override
    public void unbind() {
        MaterialLibraryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMaterial = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.etComment = null;

        // Removing the listener means the button no longer holds the activity through the
        // anonymous class.
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
    }
}
