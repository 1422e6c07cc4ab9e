/*
 * Looks up the eight views ShortVideoMyActivity needs by id in a source view and stores each one
 * on its matching field, and unbind sets those same fields back to null. The one-argument
 * constructor uses the activity window's decor view as the source, so it needs the content view to
 * be set first. Each lookup goes through Utils.findRequiredViewAsType, which fails with an error
 * naming the field when a view is missing or of another type, so the layout must hold every id
 * listed here.
 */
package com.valledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShortVideoMyActivity_ViewBinding implements Unbinder {
  private ShortVideoMyActivity target;

  @UiThread
  public ShortVideoMyActivity_ViewBinding(ShortVideoMyActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoMyActivity_ViewBinding(ShortVideoMyActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.authorAvatar, "field 'authorAvatar'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvPublishAmount = Utils.findRequiredViewAsType(source, R.id.tvPublishAmount, "field 'tvPublishAmount'", TextView.class);
    target.tvLikeAmount = Utils.findRequiredViewAsType(source, R.id.tvLikeAmount, "field 'tvLikeAmount'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoMyActivity target = this.target;
    // A second unbind on the same binding throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.ivBg = null;
    target.authorAvatar = null;
    target.tvNickname = null;
    target.tvDes = null;
    target.tvPublishAmount = null;
    target.tvLikeAmount = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
