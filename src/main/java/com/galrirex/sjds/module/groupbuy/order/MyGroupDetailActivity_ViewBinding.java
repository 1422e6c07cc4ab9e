/*
 * Connects MyGroupDetailActivity's annotated fields and click methods to views found under a
 * source view, the window's decor view when only the activity is given. Each required lookup
 * throws if the view is missing or has the wrong type, so the layout must contain every id used
 * here. The three clickable views are kept so unbind can detach their listeners, after which all
 * fields are nulled and a second unbind throws.
 */
package com.galrirex.sjds.module.groupbuy.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class MyGroupDetailActivity_ViewBinding implements Unbinder {
  private MyGroupDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View viewButAdd;

  private View viewLlGroupJoinMember;

  private View viewTvRules;

  public MyGroupDetailActivity_ViewBinding(MyGroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupDetailActivity_ViewBinding(final MyGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivSkuThumb = Utils.findRequiredViewAsType(source, R.id.ivSkuThumb, "field 'ivSkuThumb'", SimpleDraweeView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TagTextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'tvSales'", TextView.class);
    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tvRetailPrice, "field 'tvRetailPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPrice, "field 'tvMarketPrice'", TextView.class);
    target.tvGroupStatusDes = Utils.findRequiredViewAsType(source, R.id.tvGroupStatusDes, "field 'tvGroupStatusDes'", TextView.class);
    target.mCvCountdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'mCvCountdownView'", CountdownView.class);
    // The view is looked up once and then cast, because the same view serves both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.butAdd, "field 'butAdd' and method 'setButAdd'");
    target.butAdd = Utils.castView(view, R.id.butAdd, "field 'butAdd'", TextView.class);
    viewButAdd = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so setButAdd does not run twice
    // from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.llGroupJoinMember, "field 'llGroupJoinMember' and method 'setLLGroupJoinMember'");
    target.llGroupJoinMember = Utils.castView(view, R.id.llGroupJoinMember, "field 'llGroupJoinMember'", LinearLayout.class);
    viewLlGroupJoinMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLLGroupJoinMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'setRules'");
    target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", TextView.class);
    viewTvRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRules();
      }
    });
  }

  @Override
  public void unbind() {
    MyGroupDetailActivity target = this.target;
    // A second call, or a call after the target was cleared, fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSkuThumb = null;
    target.tvSkuName = null;
    target.tvSales = null;
    target.tvRetailPrice = null;
    target.tvMarketPrice = null;
    target.tvGroupStatusDes = null;
    target.mCvCountdownView = null;
    target.butAdd = null;
    target.llGroupJoinMember = null;
    target.tvRules = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // target.
    viewButAdd.setOnClickListener(null);
    viewButAdd = null;
    viewLlGroupJoinMember.setOnClickListener(null);
    viewLlGroupJoinMember = null;
    viewTvRules.setOnClickListener(null);
    viewTvRules = null;
  }
}
