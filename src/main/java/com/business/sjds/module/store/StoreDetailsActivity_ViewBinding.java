/*
 * Binds StoreDetailsActivity's annotated fields to views in a layout and attaches click handlers,
 * in the form ButterKnife generates. The constructor looks up each required view, checks it
 * against the field's type and stores it on the activity. Six views also get a debouncing listener
 * that forwards to the activity's onClick, which tells them apart by id. References to those six
 * views are kept so unbind can detach their listeners and drop every view the activity holds;
 * unbind may run only once per binding.
 */
package com.business.sjds.module.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralrano.view.PicAndVideoView;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the binding as cleared.
   */
  private StoreDetailsActivity target;

  /**
   * The six views with click listeners, kept only so unbind can remove those listeners.
   */
  private View viewButLook;
  private View viewStoreAddress;
  private View viewShip;
  private View viewCompletion;
  private View viewAftermarket;
  private View viewCallPhone;

  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    // With no source given, views are searched from the activity window's decor view, which holds
    // the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.butLook, "field 'butLook' and method 'onClick'");
    // castView checks that the view is a TextView before it is stored in butLook.
    target.butLook = Utils.castView(view, R.id.butLook, "field 'butLook'", TextView.class);
    viewButLook = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // double tap does not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.llStoreOrder = Utils.findRequiredViewAsType(source, R.id.llStoreOrder, "field 'llStoreOrder'", LinearLayout.class);
    target.tvWaitShip = Utils.findRequiredViewAsType(source, R.id.tvWaitShip, "field 'tvWaitShip'", TextView.class);
    target.tvHasReceive = Utils.findRequiredViewAsType(source, R.id.tvHasReceive, "field 'tvHasReceive'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    target.tvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.tvStoreAvatar, "field 'tvStoreAvatar'", SimpleDraweeView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    // tvStoreAddress is both a bound field and a click source, like butLook.
    view = Utils.findRequiredView(source, R.id.tvStoreAddress, "field 'tvStoreAddress' and method 'onClick'");
    target.tvStoreAddress = Utils.castView(view, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    viewStoreAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceTel = Utils.findRequiredViewAsType(source, R.id.tvServiceTel, "field 'tvServiceTel'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tvBusinessDate, "field 'tvBusinessDate'", TextView.class);
    target.tvStoreDescribe = Utils.findRequiredViewAsType(source, R.id.tvStoreDescribe, "field 'tvStoreDescribe'", TextView.class);
    target.rvStoresFigure = Utils.findRequiredViewAsType(source, R.id.rvStoresFigure, "field 'rvStoresFigure'", RecyclerView.class);
    target.rvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rvBusinessLicense, "field 'rvBusinessLicense'", RecyclerView.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rvBg, "field 'rvBg'", RecyclerView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.llCart, "field 'llCart'", LinearLayout.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.llIdentityImage = Utils.findRequiredViewAsType(source, R.id.llIdentityImage, "field 'llIdentityImage'", LinearLayout.class);
    target.identityImageFront = Utils.findRequiredViewAsType(source, R.id.identityImageFront, "field 'identityImageFront'", ImageView.class);
    target.identityImageReverse = Utils.findRequiredViewAsType(source, R.id.identityImageReverse, "field 'identityImageReverse'", ImageView.class);
    target.rvLogo = Utils.findRequiredViewAsType(source, R.id.rvLogo, "field 'rvLogo'", PicAndVideoView.class);
    // llShip and the next three views only take clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.llShip, "method 'onClick'");
    viewShip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompletion, "method 'onClick'");
    viewCompletion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAftermarket, "method 'onClick'");
    viewAftermarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCallPhone, "method 'onClick'");
    viewCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding reads as spent from this point on.
    this.target = null;

    // After these assignments the activity no longer holds references to any bound view.
    target.butLook = null;
    target.llStoreOrder = null;
    target.tvWaitShip = null;
    target.tvHasReceive = null;
    target.tvRefund = null;
    target.tvStoreAvatar = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvServiceTel = null;
    target.tvBusinessDate = null;
    target.tvStoreDescribe = null;
    target.rvStoresFigure = null;
    target.rvBusinessLicense = null;
    target.rvBg = null;
    target.llCart = null;
    target.tvCard = null;
    target.llIdentityImage = null;
    target.identityImageFront = null;
    target.identityImageReverse = null;
    target.rvLogo = null;

    // Detaching each listener removes the path from that view back to the activity through the
    // captured target.
    viewButLook.setOnClickListener(null);
    viewButLook = null;
    viewStoreAddress.setOnClickListener(null);
    viewStoreAddress = null;
    viewShip.setOnClickListener(null);
    viewShip = null;
    viewCompletion.setOnClickListener(null);
    viewCompletion = null;
    viewAftermarket.setOnClickListener(null);
    viewAftermarket = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
  }
}
