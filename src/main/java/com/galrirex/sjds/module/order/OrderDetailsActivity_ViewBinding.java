/*
 * Links each view field of OrderDetailsActivity to its view in a layout by id, and clears those
 * links again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches a given root. unbind works once: it nulls all ten fields and throws if
 * called again.
 */
package com.galrirex.sjds.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.sjds.view.OrderFunView;
import com.galrirex.yrkm.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, which is how a second call is
   * detected.
   */
  private OrderDetailsActivity target;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searches the whole window, so the layout must already be attached to it or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name is used in that error's message.
    target.orderFunView = Utils.findRequiredViewAsType(source, R.id.orderFunView, "field 'orderFunView'", OrderFunView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tvOrderTip, "field 'tvOrderTip'", TextView.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.llExpress, "field 'llExpress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A repeated unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Code that reads these
    // fields after unbind gets null.
    target.orderFunView = null;
    target.ivOrder = null;
    target.tvStatusDesc = null;
    target.tvOrderCode = null;
    target.tvName = null;
    target.tvAddress = null;
    target.listRecyclerView = null;
    target.orderRecyclerView = null;
    target.tvOrderTip = null;
    target.llExpress = null;
  }
}
