/*
 * Binds the activity's group-work view by id from a root view, which defaults to the window's
 * decor view, and clears it on unbind.
 */
package com.galrirex.sjds.module.groupbuy.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.sjds.view.product.TodayGroupWorkView;
import com.galrirex.yrkm.R;

public class GroupWorkActivity_ViewBinding implements Unbinder {
  private GroupWorkActivity target;

  public GroupWorkActivity_ViewBinding(GroupWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupWorkActivity_ViewBinding(GroupWorkActivity target, View source) {
    this.target = target;

    target.todayGroupWorkView = Utils.findRequiredViewAsType(source, R.id.todayGroupWorkView, "field 'todayGroupWorkView'", TodayGroupWorkView.class);
  }

  @Override
  public void unbind() {
    GroupWorkActivity target = this.target;
    // The target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayGroupWorkView = null;
  }
}
