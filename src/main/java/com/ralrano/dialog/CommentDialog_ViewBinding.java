/*
 * Fills CommentDialog's five view fields from its layout and clears them again. The one-argument
 * constructor searches the dialog window's decor view, and the two-argument one searches any root
 * view. Utils.findRequiredViewAsType looks up each id and casts the view to the field's type,
 * using the quoted field name to describe a missing or mismatched view.
 */
package com.ralrano.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target) {
    // Needs the dialog's window to exist, because its decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etCommentAdd = Utils.findRequiredViewAsType(source, R.id.etCommentAdd, "field 'etCommentAdd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared before anything else, so a second unbind hits the null check
    // and throws instead of silently repeating.
    CommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the dialog's view fields are null, so any later code that touches them
    // would fail.
    target.tvTitle = null;
    target.tvCancel = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.etCommentAdd = null;
  }
}
