/*
 * Connects MoneyLogActivity's tvMont, tvDesc and logRecyclerView fields to views found by id, and
 * sends tvMont clicks to the activity's onClick through a debouncing listener. unbind nulls the
 * fields, removes that listener and throws if it is called twice.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MoneyLogActivity_ViewBinding implements Unbinder {
  private MoneyLogActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's tvMont field has been
   * nulled.
   */
  private View tvMontView;

  public MoneyLogActivity_ViewBinding(MoneyLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyLogActivity_ViewBinding(final MoneyLogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvMont, "field 'tvMont' and method 'onClick'");
    target.tvMont = Utils.castView(view, R.id.tvMont, "field 'tvMont'", TextView.class);
    tvMontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.logRecyclerView, "field 'logRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyLogActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMont = null;
    target.tvDesc = null;
    target.logRecyclerView = null;

    tvMontView.setOnClickListener(null);
    tvMontView = null;
  }
}
