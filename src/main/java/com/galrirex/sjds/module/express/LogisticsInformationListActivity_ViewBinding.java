/*
 * Binds the single RecyclerView of LogisticsInformationListActivity, searched under the window's
 * decor view unless a root is given, and clears it on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.galrirex.sjds.module.express;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class LogisticsInformationListActivity_ViewBinding implements Unbinder {
  private LogisticsInformationListActivity target;

  public LogisticsInformationListActivity_ViewBinding(LogisticsInformationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInformationListActivity_ViewBinding(LogisticsInformationListActivity target,
      View source) {
    this.target = target;

    // The layout id differs from the field name, and the error text names the field rather than
    // the id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.LogisticsInformationListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsInformationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
