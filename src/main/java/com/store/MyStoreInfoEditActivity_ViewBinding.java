/*
 * Connects MyStoreInfoEditActivity's annotated fields to views found by id under a root view and
 * wires their click listeners, then undoes all of it in unbind. The constructor looks up each view
 * with Utils.findRequiredView, which fails when the id is missing, casts it to the field's type,
 * and for clickable views keeps a reference so unbind can clear the listener. Clicks on the
 * address, category and two time views go to target.onClick, while the submit button goes to
 * setOpenShop.
 */
package com.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.ralrano.view.PicAndVideoView;

public class MyStoreInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyStoreInfoEditActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View tvAddressView;
  private View butMainCategoryView;
  private View tvBusinessStartTimeView;
  private View tvBusinessEndTimeView;
  private View butOpenShopView;

  /**
   * Uses the window's decor view as root, so ids are searched across the whole window; the content
   * view must already be set for the lookups to succeed.
   */
  @UiThread
  public MyStoreInfoEditActivity_ViewBinding(MyStoreInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreInfoEditActivity_ViewBinding(final MyStoreInfoEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: found once, cast for the field, stored, then given a
    // listener.
    View view;
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.etStoreName, "field 'etStoreName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressDetailed = Utils.findRequiredViewAsType(source, R.id.etAddressDetailed, "field 'etAddressDetailed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.butMainCategory, "field 'butMainCategory' and method 'onClick'");
    target.butMainCategory = Utils.castView(view, R.id.butMainCategory, "field 'butMainCategory'", TextView.class);
    butMainCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBusinessStartTime, "field 'tvBusinessStartTime' and method 'onClick'");
    target.tvBusinessStartTime = Utils.castView(view, R.id.tvBusinessStartTime, "field 'tvBusinessStartTime'", TextView.class);
    tvBusinessStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBusinessEndTime, "field 'tvBusinessEndTime' and method 'onClick'");
    target.tvBusinessEndTime = Utils.castView(view, R.id.tvBusinessEndTime, "field 'tvBusinessEndTime'", TextView.class);
    tvBusinessEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rvBusinessLicense, "field 'rvBusinessLicense'", RecyclerView.class);
    target.pvLogoImage = Utils.findRequiredViewAsType(source, R.id.pvLogoImage, "field 'pvLogoImage'", PicAndVideoView.class);
    target.pvBackgroundImage = Utils.findRequiredViewAsType(source, R.id.pvBackgroundImage, "field 'pvBackgroundImage'", PicAndVideoView.class);
    target.rvBannerImageList = Utils.findRequiredViewAsType(source, R.id.rvBannerImageList, "field 'rvBannerImageList'", RecyclerView.class);
    target.etStoreInfoSave = Utils.findRequiredViewAsType(source, R.id.etStoreInfoSave, "field 'etStoreInfoSave'", EditText.class);
    // The submit button calls setOpenShop, which takes no view argument, instead of onClick.
    view = Utils.findRequiredView(source, R.id.butOpenShop, "field 'butOpenShop' and method 'setOpenShop'");
    target.butOpenShop = Utils.castView(view, R.id.butOpenShop, "field 'butOpenShop'", TextView.class);
    butOpenShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOpenShop();
      }
    });
  }

  /**
   * Clears target first, so a second call throws; then nulls every bound field and removes the
   * five listeners so the views stop calling into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyStoreInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStoreName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etAddressDetailed = null;
    target.butMainCategory = null;
    target.tvBusinessStartTime = null;
    target.tvBusinessEndTime = null;
    target.rvBusinessLicense = null;
    target.pvLogoImage = null;
    target.pvBackgroundImage = null;
    target.rvBannerImageList = null;
    target.etStoreInfoSave = null;
    target.butOpenShop = null;

    // Each view reference is nulled right after its listener is removed.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    butMainCategoryView.setOnClickListener(null);
    butMainCategoryView = null;
    tvBusinessStartTimeView.setOnClickListener(null);
    tvBusinessStartTimeView = null;
    tvBusinessEndTimeView.setOnClickListener(null);
    tvBusinessEndTimeView = null;
    butOpenShopView.setOnClickListener(null);
    butOpenShopView = null;
  }
}
