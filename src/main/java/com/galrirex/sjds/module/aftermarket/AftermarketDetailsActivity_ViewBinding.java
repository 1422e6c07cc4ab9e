/*
 * Butter Knife binding for the refund details screen. It fills the eleven view fields from the
 * layout and wires the modify-express and fill-express buttons to the activity's click methods. It
 * keeps both clickable views so that unbind can detach their listeners, and then it nulls every
 * field.
 */
package com.galrirex.sjds.module.aftermarket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.sjds.view.OrderFunView;
import com.galrirex.yrkm.R;

public class AftermarketDetailsActivity_ViewBinding implements Unbinder {
  private AftermarketDetailsActivity target;

  /**
   * Held only so unbind can remove the listeners that reference the activity.
   */
  private View butModifyExView;
  private View butFillExpressNumberView;

  @UiThread
  public AftermarketDetailsActivity_ViewBinding(AftermarketDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AftermarketDetailsActivity_ViewBinding(final AftermarketDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
    target.orderEvRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderEvRecyclerView, "field 'orderEvRecyclerView'", RecyclerView.class);
    target.tvRefundAddress = Utils.findRequiredViewAsType(source, R.id.tvRefundAddress, "field 'tvRefundAddress'", TextView.class);
    target.orderFunView = Utils.findRequiredViewAsType(source, R.id.orderFunView, "field 'orderFunView'", OrderFunView.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.llExpress, "field 'llExpress'", LinearLayout.class);
    target.llExpress2 = Utils.findRequiredViewAsType(source, R.id.llExpress2, "field 'llExpress2'", LinearLayout.class);
    target.tvEx = Utils.findRequiredViewAsType(source, R.id.tvEx, "field 'tvEx'", TextView.class);
    // butModifyEx is both a bound field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.butModifyEx, "field 'butModifyEx' and method 'setModifyEx'");
    target.butModifyEx = Utils.castView(view, R.id.butModifyEx, "field 'butModifyEx'", TextView.class);
    butModifyExView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the current one has been
    // handled, so a double tap does not open the send-goods screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setModifyEx();
      }
    });
    // This button has no field in the activity, only a click method, so it is found without a type
    // cast.
    view = Utils.findRequiredView(source, R.id.butFillExpressNumber, "method 'setFillExpressNumber'");
    butFillExpressNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFillExpressNumber();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AftermarketDetailsActivity target = this.target;
    // Calling unbind again after it has run throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.listRecyclerView = null;
    target.tvExplain = null;
    target.picRecyclerView = null;
    target.orderEvRecyclerView = null;
    target.tvRefundAddress = null;
    target.orderFunView = null;
    target.llExpress = null;
    target.llExpress2 = null;
    target.tvEx = null;
    target.butModifyEx = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous click handlers.
    butModifyExView.setOnClickListener(null);
    butModifyExView = null;
    butFillExpressNumberView.setOnClickListener(null);
    butFillExpressNumberView = null;
  }
}
