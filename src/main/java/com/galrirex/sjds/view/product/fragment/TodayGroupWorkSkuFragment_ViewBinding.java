/*
 * Butter Knife binding for TodayGroupWorkSkuFragment: the constructor looks up listRecyclerView in
 * the inflated view, failing if it is absent or not a RecyclerView, and unbind clears the
 * reference.
 */
package com.galrirex.sjds.view.product.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class TodayGroupWorkSkuFragment_ViewBinding implements Unbinder {
  private TodayGroupWorkSkuFragment target;

  public TodayGroupWorkSkuFragment_ViewBinding(TodayGroupWorkSkuFragment target,
      View source) {
    this.target = target;

    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayGroupWorkSkuFragment target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerView = null;
  }
}
