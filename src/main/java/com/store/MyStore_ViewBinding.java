/*
 * Looks up the MyStore screen's views by id, stores the typed ones in the screen's fields, and
 * sends taps on six of those views to the screen's one onClick method. The constructor keeps its
 * own reference to every clickable view so that unbind can later detach each listener, even after
 * the matching field on the screen has been set to null. Each tap goes through ButterKnife's
 * DebouncingOnClickListener, which briefly ignores further taps after one is accepted. unbind
 * works only once: the first call sets target to null, and any later call throws.
 */
package com.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyStore_ViewBinding implements Unbinder {
  /**
   * The bound screen. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private MyStore target;

  /**
   * These six View references belong to this binding and are not fields of the screen. They exist
   * only so unbind can remove the click listeners.
   */
  private View viewTvEdit;

  private View viewButStoreInfo;

  private View viewButOpenShop;

  private View viewButStoreCommodityManagement;

  private View viewButToStoreInfo;

  private View viewButStoreOrderManagement;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public MyStore_ViewBinding(MyStore target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired* call throws if the id is not found or the view has the wrong type,
   * and the message names the field or method. A layout missing any of these views therefore fails
   * here, not later with a null field.
   */
  public MyStore_ViewBinding(final MyStore target, View source) {
    this.target = target;

    // Reused for each view that needs both a stored reference and a click listener.
    View view;
    target.llOpenShop = Utils.findRequiredViewAsType(source, R.id.llOpenShop, "field 'llOpenShop'", LinearLayout.class);
    target.llApplicationProgress = Utils.findRequiredViewAsType(source, R.id.llApplicationProgress, "field 'llApplicationProgress'", LinearLayout.class);
    target.tvApplicationStoreName = Utils.findRequiredViewAsType(source, R.id.tvApplicationStoreName, "field 'tvApplicationStoreName'", TextView.class);
    target.tvApplicationContent = Utils.findRequiredViewAsType(source, R.id.tvApplicationContent, "field 'tvApplicationContent'", TextView.class);
    // tvEdit is first fetched as a plain View, so one lookup can fill the typed field and also
    // register the listener.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShop = Utils.findRequiredViewAsType(source, R.id.llShop, "field 'llShop'", LinearLayout.class);
    target.ivLogoImage = Utils.findRequiredViewAsType(source, R.id.ivLogoImage, "field 'ivLogoImage'", SimpleDraweeView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
    target.ivBackgroundImage = Utils.findRequiredViewAsType(source, R.id.ivBackgroundImage, "field 'ivBackgroundImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.butStoreInfo, "field 'butStoreInfo' and method 'onClick'");
    target.butStoreInfo = Utils.castView(view, R.id.butStoreInfo, "field 'butStoreInfo'", LinearLayout.class);
    viewButStoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the three after it get a listener and a local reference but no field on
    // target. For that reason unbind has no field of theirs to clear.
    view = Utils.findRequiredView(source, R.id.butOpenShop, "method 'onClick'");
    viewButOpenShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butStoreCommodityManagement, "method 'onClick'");
    viewButStoreCommodityManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butToStoreInfo, "method 'onClick'");
    viewButToStoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butStoreOrderManagement, "method 'onClick'");
    viewButStoreOrderManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyStore target = this.target;
    // Second and later calls end here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOpenShop = null;
    target.llApplicationProgress = null;
    target.tvApplicationStoreName = null;
    target.tvApplicationContent = null;
    target.tvEdit = null;
    target.llShop = null;
    target.ivLogoImage = null;
    target.tvStoreName = null;
    target.tvStatusDesc = null;
    target.ivBackgroundImage = null;
    target.butStoreInfo = null;

    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewButStoreInfo.setOnClickListener(null);
    viewButStoreInfo = null;
    viewButOpenShop.setOnClickListener(null);
    viewButOpenShop = null;
    viewButStoreCommodityManagement.setOnClickListener(null);
    viewButStoreCommodityManagement = null;
    viewButToStoreInfo.setOnClickListener(null);
    viewButToStoreInfo = null;
    viewButStoreOrderManagement.setOnClickListener(null);
    viewButStoreOrderManagement = null;
  }
}
