/*
 * Assigns MyDataActivity's six view fields from views found by id in a source view, with no click
 * handling. unbind nulls them all and throws if it is called twice. The one-argument constructor
 * uses the activity window's decor view as the source.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MyDataActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; null afterwards marks the bindings as cleared.
   */
  private MyDataActivity target;

  public MyDataActivity_ViewBinding(MyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDataActivity_ViewBinding(MyDataActivity target, View source) {
    this.target = target;

    target.tvDayProfit = Utils.findRequiredViewAsType(source, R.id.tvDayProfit, "field 'tvDayProfit'", TextView.class);
    target.tvSumProfit = Utils.findRequiredViewAsType(source, R.id.tvSumProfit, "field 'tvSumProfit'", TextView.class);
    target.tvDayPv = Utils.findRequiredViewAsType(source, R.id.tvDayPv, "field 'tvDayPv'", TextView.class);
    target.tvSumPv = Utils.findRequiredViewAsType(source, R.id.tvSumPv, "field 'tvSumPv'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.llRecyclerView, "field 'llRecyclerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDataActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayProfit = null;
    target.tvSumProfit = null;
    target.tvDayPv = null;
    target.tvSumPv = null;
    target.listRecyclerView = null;
    target.llRecyclerView = null;
  }
}
