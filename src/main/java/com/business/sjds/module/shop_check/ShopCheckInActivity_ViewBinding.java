/*
 * Binds ShopCheckInActivity's annotated fields to views under a given root and routes the five
 * click targets to the activity's onClick. Each lookup uses the required-view helpers, which throw
 * with the field description if a view is missing or of the wrong type, so layout ids and field
 * types must match. The click views are kept in fields so unbind can detach their listeners.
 * unbind clears every bound field and may run only once.
 */
package com.business.sjds.module.shop_check;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopCheckInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private ShopCheckInActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View tvProvinceView;
  private View tvEditView;
  private View butSubmitView;
  private View butEditView;
  private View tvCallPhoneView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ShopCheckInActivity_ViewBinding(ShopCheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCheckInActivity_ViewBinding(final ShopCheckInActivity target, View source) {
    this.target = target;

    View view;
    target.llDataIfo = Utils.findRequiredViewAsType(source, R.id.llDataIfo, "field 'llDataIfo'", LinearLayout.class);
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.etLegalPerson, "field 'etLegalPerson'", EditText.class);
    target.etIdentityCard = Utils.findRequiredViewAsType(source, R.id.etIdentityCard, "field 'etIdentityCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etWeChat = Utils.findRequiredViewAsType(source, R.id.etWeChat, "field 'etWeChat'", EditText.class);
    // tvProvince and tvEdit are both fields and click targets, so each view is looked up once,
    // cast for the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onClick'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    // The debouncing wrapper ignores further clicks until it re-enables itself on the main thread,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.rvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rvBusinessLicense, "field 'rvBusinessLicense'", RecyclerView.class);
    target.tvBusinessLicenseTips = Utils.findRequiredViewAsType(source, R.id.tvBusinessLicenseTips, "field 'tvBusinessLicenseTips'", TextView.class);
    target.llExamine = Utils.findRequiredViewAsType(source, R.id.llExamine, "field 'llExamine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.llData, "field 'llData'", LinearLayout.class);
    target.tvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.tvStoreAvatar, "field 'tvStoreAvatar'", SimpleDraweeView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    target.tvServiceTel = Utils.findRequiredViewAsType(source, R.id.tvServiceTel, "field 'tvServiceTel'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'tvWx'", TextView.class);
    target.tvIdentityCard = Utils.findRequiredViewAsType(source, R.id.tvIdentityCard, "field 'tvIdentityCard'", TextView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tvLegalPerson, "field 'tvLegalPerson'", TextView.class);
    target.rvBusinessLicenseData = Utils.findRequiredViewAsType(source, R.id.rvBusinessLicenseData, "field 'rvBusinessLicenseData'", RecyclerView.class);
    // Buttons bound only for clicks have no field in the activity, so only the listener and the
    // view reference are kept.
    view = Utils.findRequiredView(source, R.id.butSubmit, "method 'onClick'");
    butSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butEdit, "method 'onClick'");
    butEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCallPhone, "method 'onClick'");
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCheckInActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. After this the activity must not touch any bound
    // view.
    target.llDataIfo = null;
    target.etLegalPerson = null;
    target.etIdentityCard = null;
    target.etPhone = null;
    target.etWeChat = null;
    target.tvProvince = null;
    target.etAddress = null;
    target.rvBusinessLicense = null;
    target.tvBusinessLicenseTips = null;
    target.llExamine = null;
    target.tvEdit = null;
    target.tvData = null;
    target.llData = null;
    target.tvStoreAvatar = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvServiceTel = null;
    target.tvWx = null;
    target.tvIdentityCard = null;
    target.tvLegalPerson = null;
    target.rvBusinessLicenseData = null;

    // Listeners are removed because each one captures target, and a view that kept its listener
    // would keep the activity reachable.
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
    butEditView.setOnClickListener(null);
    butEditView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
  }
}
