/*
 * Generated ButterKnife binding that fills the fragment's three @BindView fields from the inflated
 * layout and nulls them again on unbind.
 */
package com.galrirex.sjds.module.school.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galrirex.yrkm.R;

public class BusinessSchoolFragment_ViewBinding implements Unbinder {
  private BusinessSchoolFragment target;

  @UiThread
  public BusinessSchoolFragment_ViewBinding(BusinessSchoolFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change surfaces here instead of as a later null.
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.llBrand, "field 'llBrand'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.home_carousel_ConvenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'itemRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSchoolFragment target = this.target;
    // A second unbind on the same binding fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBrand = null;
    target.convenientBanner = null;
    target.itemRecyclerView = null;
  }
}
