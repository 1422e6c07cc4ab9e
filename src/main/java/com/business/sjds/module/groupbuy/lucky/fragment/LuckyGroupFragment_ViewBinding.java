/*
 * Connects LuckyGroupFragment to its layout. The constructor finds four view fields by id and
 * routes the config button's click to butGroupConfig(), and unbind clears all of them again. The
 * fields are usable only after construction, and unbind may run just once.
 */
package com.business.sjds.module.groupbuy.lucky.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LuckyGroupFragment_ViewBinding implements Unbinder {
  private LuckyGroupFragment target;

  /**
   * The button view is kept so unbind can remove the click listener from that same view.
   */
  private View butGroupConfigView;

  @UiThread
  public LuckyGroupFragment_ViewBinding(final LuckyGroupFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivActivityBg = Utils.findRequiredViewAsType(source, R.id.ivActivityBg, "field 'ivActivityBg'", SimpleDraweeView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activitySkuRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.butGroupConfig, "field 'butGroupConfig' and method 'butGroupConfig'");
    target.butGroupConfig = Utils.castView(view, R.id.butGroupConfig, "field 'butGroupConfig'", TextView.class);
    butGroupConfigView = view;
    // The debouncing listener drops repeat clicks until it re-enables itself, so a fast double tap
    // calls butGroupConfig once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butGroupConfig();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyGroupFragment target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of nulling them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.ivActivityBg = null;
    target.mRecyclerView = null;
    target.butGroupConfig = null;

    butGroupConfigView.setOnClickListener(null);
    butGroupConfigView = null;
  }
}
