/*
 * Binds the nine views of the data screen into the activity's fields by id, casting each one to
 * its declared type. unbind clears them all. No click listeners are attached, so unbind only has
 * to null the fields.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  public MyDataActivity_ViewBinding(MyDataActivity target) {
    // The decor view is the search root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyDataActivity_ViewBinding(MyDataActivity target, View source) {
    this.target = target;

    // If an id is missing, or the view found has another type, each lookup throws an exception
    // that names the field, rather than leaving the field null.
    target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tvMonthProfit, "field 'tvMonthProfit'", TextView.class);
    target.tvSumProfit = Utils.findRequiredViewAsType(source, R.id.tvSumProfit, "field 'tvSumProfit'", TextView.class);
    target.tvMonthPv = Utils.findRequiredViewAsType(source, R.id.tvMonthPv, "field 'tvMonthPv'", TextView.class);
    target.tvSumPv = Utils.findRequiredViewAsType(source, R.id.tvSumPv, "field 'tvSumPv'", TextView.class);
    target.tvMonthAchievement = Utils.findRequiredViewAsType(source, R.id.tvMonthAchievement, "field 'tvMonthAchievement'", TextView.class);
    target.tvSumAchievement = Utils.findRequiredViewAsType(source, R.id.tvSumAchievement, "field 'tvSumAchievement'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.llRecyclerView, "field 'llRecyclerView'", LinearLayout.class);
    target.tvSalesMonth = Utils.findRequiredViewAsType(source, R.id.tvSalesMonth, "field 'tvSalesMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDataActivity target = this.target;
    // A second call to unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.tvMonthProfit = null;
    target.tvSumProfit = null;
    target.tvMonthPv = null;
    target.tvSumPv = null;
    target.tvMonthAchievement = null;
    target.tvSumAchievement = null;
    target.listRecyclerView = null;
    target.llRecyclerView = null;
    target.tvSalesMonth = null;
  }
}
