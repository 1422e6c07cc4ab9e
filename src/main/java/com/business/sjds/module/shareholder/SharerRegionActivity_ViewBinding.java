/*
 * Binds SharerRegionActivity's header, list and region label fields to their views, routes clicks
 * on the region label to getRegionType, and undoes both in unbind.
 */
package com.business.sjds.module.shareholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SharerRegionActivity_ViewBinding implements Unbinder {
  private SharerRegionActivity target;

  private View regionTypeView;

  public SharerRegionActivity_ViewBinding(SharerRegionActivity target) {
    // When only the activity is given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SharerRegionActivity_ViewBinding(final SharerRegionActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.regionProfitTotalRecyclerView = Utils.findRequiredViewAsType(source, R.id.regionProfitTotalRecyclerView, "field 'regionProfitTotalRecyclerView'", RecyclerView.class);
    // regionType serves both as a field and as a click source, so the found view is also kept in
    // regionTypeView for unbind.
    view = Utils.findRequiredView(source, R.id.regionType, "field 'regionType' and method 'getRegionType'");
    target.regionType = Utils.castView(view, R.id.regionType, "field 'regionType'", TextView.class);
    regionTypeView = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so a
    // quick double tap does not open the region dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRegionType();
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SharerRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickName = null;
    target.regionProfitTotalRecyclerView = null;
    target.regionType = null;
    target.listRecyclerView = null;

    // Removing the listener stops the view from keeping a reference back to the activity after
    // unbinding.
    regionTypeView.setOnClickListener(null);
    regionTypeView = null;
  }
}
