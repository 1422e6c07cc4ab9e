/*
 * Binds the order-placement screen's views from a layout root into the PlaceOrderActivity's fields
 * and routes their clicks to the activity's handlers. The constructor looks up each id once,
 * stores the view in the activity, and keeps its own reference to every clickable view so that
 * unbind can later detach the listeners. Address(), onClick(View) and setOrderSubmit() on the
 * activity receive the clicks, and onClick tells its views apart by the View it is passed. unbind
 * must run at most once and only after construction, after which the activity's bound fields are
 * null.
 */
package com.business.sjds.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding through one unbind() call.
 */
public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind, where it doubles as the flag that rejects a second unbind call.
   */
  private PlaceOrderActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; views that are only read
   * by the activity need no such field.
   */
  private View llAddAddressView;

  private View layoutAddressView;

  private View tvCouPonView;

  private View tvAvailableDiscountView;

  private View tvAvailableGiftView;

  private View tvGroupTitleView;

  private View butExpressView;

  private View butPickView;

  private View tvOrderSubmitView;

  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's window
    // can be resolved.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, so a layout missing any of these
   * views fails here rather than later with a null field.
   */
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'Address'");
    // castView checks that the found view really is a LinearLayout before storing it in the
    // activity.
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    llAddAddressView = view;
    // DebouncingOnClickListener guards against rapid repeat clicks, so a fast double tap does not
    // open the address flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Address();
      }
    });
    // This layout and ll_add_address both call Address(), so one handler serves both the
    // add-address prompt and the filled-in address block.
    view = Utils.findRequiredView(source, R.id.layout_base_order_address, "field 'layoutAddress' and method 'Address'");
    target.layoutAddress = Utils.castView(view, R.id.layout_base_order_address, "field 'layoutAddress'", LinearLayout.class);
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Address();
      }
    });
    target.tvAddressNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressNameAndPhone, "field 'tvAddressNameAndPhone'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.ivDefault, "field 'ivDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvFeePrice = Utils.findRequiredViewAsType(source, R.id.tvFeePrice, "field 'tvFeePrice'", TextView.class);
    // The coupon, discount, gift, group-title, express and pick views all share onClick(View), and
    // the activity must branch on p0's id to tell them apart.
    view = Utils.findRequiredView(source, R.id.tvCouPon, "field 'tvCouPon' and method 'onClick'");
    target.tvCouPon = Utils.castView(view, R.id.tvCouPon, "field 'tvCouPon'", TextView.class);
    tvCouPonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAvailableDiscount, "field 'tvAvailableDiscount' and method 'onClick'");
    target.tvAvailableDiscount = Utils.castView(view, R.id.tvAvailableDiscount, "field 'tvAvailableDiscount'", TextView.class);
    tvAvailableDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAvailableGift, "field 'tvAvailableGift' and method 'onClick'");
    target.tvAvailableGift = Utils.castView(view, R.id.tvAvailableGift, "field 'tvAvailableGift'", TextView.class);
    tvAvailableGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAvailableGiftSku = Utils.findRequiredViewAsType(source, R.id.llAvailableGiftSku, "field 'llAvailableGiftSku'", LinearLayout.class);
    target.tvAvailableGiftSku = Utils.findRequiredViewAsType(source, R.id.tvAvailableGiftSku, "field 'tvAvailableGiftSku'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.llScore, "field 'llScore'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.llGroup, "field 'llGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGroupTitle, "field 'tvGroupTitle' and method 'onClick'");
    target.tvGroupTitle = Utils.castView(view, R.id.tvGroupTitle, "field 'tvGroupTitle'", TextView.class);
    tvGroupTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchGroup = Utils.findRequiredViewAsType(source, R.id.switchGroup, "field 'switchGroup'", Switch.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.llOrderMode = Utils.findRequiredViewAsType(source, R.id.llOrderMode, "field 'llOrderMode'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    // Express and pick buttons are bound only for clicks and get no activity field, so the
    // activity can reach them only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.butExpress, "method 'onClick'");
    butExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butPick, "method 'onClick'");
    butPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Order submission has its own handler, setOrderSubmit(), which takes no view argument.
    view = Utils.findRequiredView(source, R.id.tvOrderSubmit, "method 'setOrderSubmit'");
    tvOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOrderSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    PlaceOrderActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast with
    // an IllegalStateException instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that still reads these fields gets null, so it
    // must not run after unbind.
    target.llAddAddress = null;
    target.layoutAddress = null;
    target.tvAddressNameAndPhone = null;
    target.ivDefault = null;
    target.tvAddress = null;
    target.mRecyclerView = null;
    target.tvFeePrice = null;
    target.tvCouPon = null;
    target.tvAvailableDiscount = null;
    target.tvAvailableGift = null;
    target.llAvailableGiftSku = null;
    target.tvAvailableGiftSku = null;
    target.llScore = null;
    target.tvScore = null;
    target.tvIntegral = null;
    target.llGroup = null;
    target.tvGroupTitle = null;
    target.switchGroup = null;
    target.tvRemark = null;
    target.tvQuantity = null;
    target.tvTotal = null;
    target.llOrderMode = null;
    target.ivArrow = null;

    // Listeners are removed as well as references, so the anonymous listeners, which capture
    // target, no longer keep the activity reachable through its views.
    llAddAddressView.setOnClickListener(null);
    llAddAddressView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    tvCouPonView.setOnClickListener(null);
    tvCouPonView = null;
    tvAvailableDiscountView.setOnClickListener(null);
    tvAvailableDiscountView = null;
    tvAvailableGiftView.setOnClickListener(null);
    tvAvailableGiftView = null;
    tvGroupTitleView.setOnClickListener(null);
    tvGroupTitleView = null;
    butExpressView.setOnClickListener(null);
    butExpressView = null;
    butPickView.setOnClickListener(null);
    butPickView = null;
    tvOrderSubmitView.setOnClickListener(null);
    tvOrderSubmitView = null;
  }
}
