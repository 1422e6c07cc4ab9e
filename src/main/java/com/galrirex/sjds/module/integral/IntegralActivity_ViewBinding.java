/*
 * Connects IntegralActivity to its layout. Each required view is looked up by id and written into
 * the activity's fields, and three views get click listeners that forward to the activity's
 * onClick(View). Views carrying a listener are remembered here so unbind can remove the listeners
 * and drop the views. unbind also clears the activity fields and may run only once.
 */
package com.galrirex.sjds.module.integral;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.sjds.view.MoneyItemView;
import com.galrirex.yrkm.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already gone.
   */
  private IntegralActivity target;

  /**
   * tvDetails is both a field and a click source. tvIntegralExchange and ivIntegralDetailed are
   * click sources only and have no field on the activity.
   */
  private View tvDetailsView;

  private View tvIntegralExchangeView;

  private View ivIntegralDetailedView;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole content
   * view. The layout must already be set before this runs.
   */
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view is not
    // of the given class.
    target.integralTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.integralTaskRecyclerView, "field 'integralTaskRecyclerView'", RecyclerView.class);
    target.tvUserScore = Utils.findRequiredViewAsType(source, R.id.tvUserScore, "field 'tvUserScore'", TextView.class);
    target.integralCommodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.integralCommodityRecyclerView, "field 'integralCommodityRecyclerView'", RecyclerView.class);
    target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tvIntegralTitle, "field 'tvIntegralTitle'", TextView.class);
    target.tvIntegralTitle2 = Utils.findRequiredViewAsType(source, R.id.tvIntegralTitle2, "field 'tvIntegralTitle2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvDetails, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    // Clicks are debounced so rapid repeated taps reach onClick once, and the clicked view is
    // passed so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardViewIntegralTask = Utils.findRequiredViewAsType(source, R.id.cardViewIntegralTask, "field 'cardViewIntegralTask'", CardView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'tvGoodTitle'", TextView.class);
    target.moneyItemView = Utils.findRequiredViewAsType(source, R.id.moneyItemView, "field 'moneyItemView'", MoneyItemView.class);
    view = Utils.findRequiredView(source, R.id.tvIntegralExchange, "method 'onClick'");
    tvIntegralExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIntegralDetailed, "method 'onClick'");
    ivIntegralDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy and the early null assignment make a second call fail the check above with
    // IllegalStateException.
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralTaskRecyclerView = null;
    target.tvUserScore = null;
    target.integralCommodityRecyclerView = null;
    target.tvIntegralTitle = null;
    target.tvIntegralTitle2 = null;
    target.tvDetails = null;
    target.cardViewIntegralTask = null;
    target.tvGoodTitle = null;
    target.moneyItemView = null;

    // Each listener is removed before its view is dropped, because the listeners capture the
    // activity and would otherwise stay held by the views.
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    tvIntegralExchangeView.setOnClickListener(null);
    tvIntegralExchangeView = null;
    ivIntegralDetailedView.setOnClickListener(null);
    ivIntegralDetailedView = null;
  }
}
