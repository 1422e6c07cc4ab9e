/*
 * Binds CouponDialog's four layout fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the dialog window's decor view, so the content must
 * already be set. A missing or wrongly typed view fails at once through
 * Utils.findRequiredViewAsType.
 */
package com.galrirex.sjds.module.product.dailog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class CouponDialog_ViewBinding implements Unbinder {
    private CouponDialog target;

    @UiThread
    public CouponDialog_ViewBinding(CouponDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponDialog_ViewBinding(CouponDialog target, View source) {
        this.target = target;

      target.llReductionCoupon = Utils.findRequiredViewAsType(source, R.id.LLReductionCoupon, "field 'llReductionCoupon'", LinearLayout.class);
      target.rvReductionCoupon = Utils.findRequiredViewAsType(source, R.id.rvReductionCoupon, "field 'rvReductionCoupon'", RecyclerView.class);
      target.llCoupon = Utils.findRequiredViewAsType(source, R.id.LLCoupon, "field 'llCoupon'", LinearLayout.class);
      target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CouponDialog target = this.target;
        // A second unbind throws, since target is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

      target.llReductionCoupon = null;
      target.rvReductionCoupon = null;
      target.llCoupon = null;
      target.rvCoupon = null;
    }
}
