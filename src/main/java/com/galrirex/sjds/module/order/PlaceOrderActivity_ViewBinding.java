/*
 * Connects the order-placement screen's views to the fields of a PlaceOrderActivity, routes their
 * clicks to its methods, and undoes both in unbind. The constructor looks up each required view
 * under a root view and assigns it to the matching target field. For every clickable view it also
 * keeps its own reference, so unbind can detach the listener later. Both address areas call
 * Address(), four text views call onClick(p0), and the submit view calls setOrderSubmit(). unbind
 * can succeed only once after construction; a second call throws.
 */
package com.galrirex.sjds.module.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and then uses the null to reject a
   * repeat call.
   */
  private PlaceOrderActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener, so unbind can clear
   * that listener. For the submit view, this is the only reference kept, because the activity has
   * no field for it.
   */
  private View view7f09028d;

  private View view7f09022a;

  private View view7f0905af;

  private View view7f090591;

  private View view7f090592;

  private View view7f0905e5;

  private View view7f090617;

  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    // The search root is the window's decor view, so the screen's layout must already be inflated.
    // Otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from the description string when the id is
    // missing from the hierarchy. The description names both the field and the method that need
    // the view.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'Address'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    view7f09028d = view;
    // The listeners are debounced, so rapid repeated taps do not each reach the activity. The
    // add-address row and the existing-address block share the same Address() handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Address();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_base_order_address, "field 'layoutAddress' and method 'Address'");
    target.layoutAddress = Utils.castView(view, R.id.layout_base_order_address, "field 'layoutAddress'", LinearLayout.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Address();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no local reference.
    target.tvAddressNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressNameAndPhone, "field 'tvAddressNameAndPhone'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.ivDefault, "field 'ivDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvFeePrice = Utils.findRequiredViewAsType(source, R.id.tvFeePrice, "field 'tvFeePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCouPon, "field 'tvCouPon' and method 'onClick'");
    target.tvCouPon = Utils.castView(view, R.id.tvCouPon, "field 'tvCouPon'", TextView.class);
    view7f0905af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the activity's single onClick can tell tvCouPon,
        // tvAvailableDiscount, tvAvailableGift and tvGroupTitle apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAvailableDiscount, "field 'tvAvailableDiscount' and method 'onClick'");
    target.tvAvailableDiscount = Utils.castView(view, R.id.tvAvailableDiscount, "field 'tvAvailableDiscount'", TextView.class);
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAvailableGift, "field 'tvAvailableGift' and method 'onClick'");
    target.tvAvailableGift = Utils.castView(view, R.id.tvAvailableGift, "field 'tvAvailableGift'", TextView.class);
    view7f090592 = view;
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
    view7f0905e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchGroup = Utils.findRequiredViewAsType(source, R.id.switchGroup, "field 'switchGroup'", Switch.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // tvOrderSubmit is bound only for its click. No activity field is assigned, and the
    // description string mentions only the method.
    view = Utils.findRequiredView(source, R.id.tvOrderSubmit, "method 'setOrderSubmit'");
    view7f090617 = view;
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
    // Guards against a repeat unbind. The target is cleared first, so a second call always reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Any activity code that
    // reads these fields after unbind gets null.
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
    target.tvQuantity = null;
    target.tvTotal = null;

    // The anonymous listeners capture the target. Clearing them breaks the link from each view
    // back to the activity before the local references are dropped.
    view7f09028d.setOnClickListener(null);
    view7f09028d = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f0905af.setOnClickListener(null);
    view7f0905af = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f0905e5.setOnClickListener(null);
    view7f0905e5 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
  }
}
