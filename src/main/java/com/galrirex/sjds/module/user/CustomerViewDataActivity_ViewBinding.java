/*
 * Binds CustomerViewDataActivity's single customerTopView field to the view with that id under a
 * root view, and clears it in unbind. The constructor must run before the activity touches the
 * field, and unbind can run only once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.sjds.view.customer.CustomerTopView;
import com.galrirex.yrkm.R;

public class CustomerViewDataActivity_ViewBinding implements Unbinder {
  private CustomerViewDataActivity target;

  @UiThread
  public CustomerViewDataActivity_ViewBinding(CustomerViewDataActivity target) {
    // The decor view is used as the root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerViewDataActivity_ViewBinding(CustomerViewDataActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CustomerTopView.
    target.customerTopView = Utils.findRequiredViewAsType(source, R.id.customerTopView, "field 'customerTopView'", CustomerTopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerViewDataActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerTopView = null;
  }
}
