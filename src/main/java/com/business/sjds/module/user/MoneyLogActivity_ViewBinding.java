/*
 * Binds the money-log screen's views into its activity fields and sends clicks on the tvMont text
 * view to the activity's onClick. unbind reverses both and may run only once.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MoneyLogActivity_ViewBinding implements Unbinder {
  private MoneyLogActivity target;

  private View tvMontView;

  public MoneyLogActivity_ViewBinding(MoneyLogActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyLogActivity_ViewBinding(final MoneyLogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvMont, "field 'tvMont' and method 'onClick'");
    target.tvMont = Utils.castView(view, R.id.tvMont, "field 'tvMont'", TextView.class);
    // Kept so that unbind can detach the click listener from this exact view.
    tvMontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.logRecyclerView, "field 'logRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMont = null;
    target.tvDesc = null;
    target.logRecyclerView = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // callback holds.
    tvMontView.setOnClickListener(null);
    tvMontView = null;
  }
}
