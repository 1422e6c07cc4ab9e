/*
 * Looks up every view the region details screen uses from a root view, stores each in the
 * activity's fields, and routes clicks on seven views to three activity handlers: onViewClick,
 * profitStatus and popupView. The constructor must run after the activity's layout is in place,
 * because each required lookup fails with an exception when an id is absent or has the wrong type.
 * Clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind nulls the activity's fields as well and may be called only once.
 */
package com.business.sjds.module.loveloot;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RegionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; unbind sets it to null, which marks the
   * bindings as released.
   */
  private RegionDetailsActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners; the activity's own
   * fields for the same views are cleared separately.
   */
  private View llTimeClick;
  private View llStatusClick;
  private View tvAllStatusClick;
  private View tvSendProfitStatusClick;
  private View tvUnSendProfitStatusClick;
  private View timeViewClick;
  private View statusViewClick;

  public RegionDetailsActivity_ViewBinding(RegionDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegionDetailsActivity_ViewBinding(final RegionDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once and used both as the field value and as the click target; the
    // description string names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClick = view;
    // A debouncing listener collapses rapid repeated taps instead of passing each one to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_time and ll_status both call onViewClick, so that handler must tell them apart by the
    // view it is given.
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onViewClick'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    llStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.llTimeView = Utils.findRequiredViewAsType(source, R.id.ll_time_view, "field 'llTimeView'", LinearLayout.class);
    target.llStatusView = Utils.findRequiredViewAsType(source, R.id.ll_status_view, "field 'llStatusView'", LinearLayout.class);
    // The field tagFlowLayout is bound from the id flStandard, so the two names differ and must be
    // changed separately.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flStandard, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    // The three status tabs (all, sent, unsent) all call profitStatus, which receives the tapped
    // view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tvAllStatus, "field 'tvAllStatus' and method 'profitStatus'");
    target.tvAllStatus = Utils.castView(view, R.id.tvAllStatus, "field 'tvAllStatus'", TextView.class);
    tvAllStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendProfitStatus, "field 'tvSendProfitStatus' and method 'profitStatus'");
    target.tvSendProfitStatus = Utils.castView(view, R.id.tvSendProfitStatus, "field 'tvSendProfitStatus'", TextView.class);
    tvSendProfitStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnSendProfitStatus, "field 'tvUnSendProfitStatus' and method 'profitStatus'");
    target.tvUnSendProfitStatus = Utils.castView(view, R.id.tvUnSendProfitStatus, "field 'tvUnSendProfitStatus'", TextView.class);
    tvUnSendProfitStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitStatus(p0);
      }
    });
    target.tvProfitInfo = Utils.findRequiredViewAsType(source, R.id.tvProfitInfo, "field 'tvProfitInfo'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.datePicker2 = Utils.findRequiredViewAsType(source, R.id.datePicker2, "field 'datePicker2'", DatePicker.class);
    // timeView and statusView have no field on the activity, only a click handler, so the only
    // reference to them is kept here.
    view = Utils.findRequiredView(source, R.id.timeView, "method 'popupView'");
    timeViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popupView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statusView, "method 'popupView'");
    statusViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popupView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegionDetailsActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.llTime = null;
    target.llStatus = null;
    target.tvTime = null;
    target.ivTime = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.llTimeView = null;
    target.llStatusView = null;
    target.tagFlowLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvConfirm = null;
    target.tvAllStatus = null;
    target.tvSendProfitStatus = null;
    target.tvUnSendProfitStatus = null;
    target.tvProfitInfo = null;
    target.datePicker = null;
    target.datePicker2 = null;

    // Each anonymous listener captures the final target, so removing it stops these views from
    // keeping the activity reachable.
    llTimeClick.setOnClickListener(null);
    llTimeClick = null;
    llStatusClick.setOnClickListener(null);
    llStatusClick = null;
    tvAllStatusClick.setOnClickListener(null);
    tvAllStatusClick = null;
    tvSendProfitStatusClick.setOnClickListener(null);
    tvSendProfitStatusClick = null;
    tvUnSendProfitStatusClick.setOnClickListener(null);
    tvUnSendProfitStatusClick = null;
    timeViewClick.setOnClickListener(null);
    timeViewClick = null;
    statusViewClick.setOnClickListener(null);
    statusViewClick = null;
  }
}
