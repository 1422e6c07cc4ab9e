/*
 * Binds OrderVirtualCodeFragment's five views by id from the given root, checking each one's type,
 * and clears all five on unbind. tvCopy gets no listener here; the fragment sets its own in
 * initView.
 */
package com.galrirex.sjds.module.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class OrderVirtualCodeFragment_ViewBinding implements Unbinder {
  private OrderVirtualCodeFragment target;

  @UiThread
  public OrderVirtualCodeFragment_ViewBinding(OrderVirtualCodeFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not of the
    // expected class, so the layout and the fields must agree.
    target.ivProductThumb = Utils.findRequiredViewAsType(source, R.id.ivProductThumb, "field 'ivProductThumb'", SimpleDraweeView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvCodeIntro = Utils.findRequiredViewAsType(source, R.id.tvCodeIntro, "field 'tvCodeIntro'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVirtualCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.ivProductThumb = null;
    target.tvProductName = null;
    target.tvCodeIntro = null;
    target.tvCopy = null;
    target.tvCode = null;
  }
}
