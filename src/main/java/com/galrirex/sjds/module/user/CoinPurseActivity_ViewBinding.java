/*
 * ButterKnife binding for CoinPurseActivity. It looks up the views in a root view, stores them in
 * the activity's fields and attaches debounced click listeners: tvFrozen calls setFrozenList and
 * tvDetails forwards to onClick. unbind reverses all of this and may run only once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.sjds.view.MoneyItemView;
import com.galrirex.yrkm.R;

public class CoinPurseActivity_ViewBinding implements Unbinder {
  private CoinPurseActivity target;

  /**
   * Kept only so unbind can detach the tvFrozen click listener.
   */
  private View view7f0905d6;

  private View view7f0905c2;

  public CoinPurseActivity_ViewBinding(CoinPurseActivity target) {
    // Without an explicit root, the window's decor view is used, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CoinPurseActivity_ViewBinding(final CoinPurseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tvTabTitle, "field 'tvTabTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // A single lookup serves as both the tvFrozen field and the click target for setFrozenList.
    view = Utils.findRequiredView(source, R.id.tvFrozen, "field 'tvFrozen' and method 'setFrozenList'");
    target.tvFrozen = Utils.castView(view, R.id.tvFrozen, "field 'tvFrozen'", TextView.class);
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFrozenList();
      }
    });
    target.moneyItemView = Utils.findRequiredViewAsType(source, R.id.moneyItemView, "field 'moneyItemView'", MoneyItemView.class);
    view = Utils.findRequiredView(source, R.id.tvDetails, "method 'onClick'");
    view7f0905c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoinPurseActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.tvMoney = null;
    target.tvFrozen = null;
    target.moneyItemView = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer refer to it.
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
  }
}
