/*
 * Connects a fragment to the views in its inflated layout. The constructor looks up each required
 * view by id in the given root and writes the typed view into the fragment's matching field.
 * Clickable views also get a listener that forwards the click to the fragment's single
 * onClick(View) handler, which tells the sources apart by view id. Views that carry a listener are
 * kept in this object's own fields so unbind can detach them later. The constructor must run after
 * the layout exists, and unbind may run only once, since a second call throws
 * IllegalStateException.
 */
package com.galrirex.sjds.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MyFragment target;

  /**
   * The View fields here are held only so unbind can remove their click listeners.
   */
  private View ivHeadView;

  private View tvNickNameView;

  private View tvLevelNameView;

  private View tvIntegralView;

  private View ivSetView;

  private View tvUserTitleView;

  private View llProfitView;

  private View llMyTopView;

  private View llWaitPayView;

  private View llWaitShipView;

  private View llHasShipView;

  private View llOrderAllView;

  private View llAppraiseView;

  private View butAftermarketView;

  /**
   * Every lookup goes through findRequiredView, which throws IllegalStateException naming the
   * field or method from the description string when the id is missing from source. A layout that
   * drops any of these ids therefore fails here rather than later with a null field.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // SwipeRefreshLayout is bound as a field only, with no click handler.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click binding. The view is fetched once and cast to
    // the declared type, and castView throws if the class differs. It is then stored on the
    // fragment, remembered in ivHeadView and given a listener.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
    // still being handled, so fast double taps reach onClick once. The clicked view is passed
    // through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNickName, "field 'tvNickName' and method 'onClick'");
    target.tvNickName = Utils.castView(view, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLevelName, "field 'tvLevelName' and method 'onClick'");
    target.tvLevelName = Utils.castView(view, R.id.tvLevelName, "field 'tvLevelName'", TextView.class);
    tvLevelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral' and method 'onClick'");
    target.tvIntegral = Utils.castView(view, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSet, "field 'ivSet' and method 'onClick'");
    target.ivSet = Utils.castView(view, R.id.ivSet, "field 'ivSet'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserTitle, "field 'tvUserTitle' and method 'onClick'");
    target.tvUserTitle = Utils.castView(view, R.id.tvUserTitle, "field 'tvUserTitle'", TextView.class);
    tvUserTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These nine views are assigned to fragment fields without any listener, so unbind only needs
    // to null them.
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.ivWaitPay = Utils.findRequiredViewAsType(source, R.id.ivWaitPay, "field 'ivWaitPay'", ImageView.class);
    target.ivWaitShip = Utils.findRequiredViewAsType(source, R.id.ivWaitShip, "field 'ivWaitShip'", ImageView.class);
    target.ivHasShip = Utils.findRequiredViewAsType(source, R.id.ivHasShip, "field 'ivHasShip'", ImageView.class);
    target.ivWaitComment = Utils.findRequiredViewAsType(source, R.id.ivWaitComment, "field 'ivWaitComment'", ImageView.class);
    target.ivRefund = Utils.findRequiredViewAsType(source, R.id.ivRefund, "field 'ivRefund'", ImageView.class);
    target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.activityRecyclerView, "field 'activityRecyclerView'", RecyclerView.class);
    target.toolRecyclerView = Utils.findRequiredViewAsType(source, R.id.toolRecyclerView, "field 'toolRecyclerView'", RecyclerView.class);
    target.coinRecyclerView = Utils.findRequiredViewAsType(source, R.id.coinRecyclerView, "field 'coinRecyclerView'", RecyclerView.class);
    // From here on the views are bound for clicks only. The fragment has no field for them, and
    // the View is kept in this object solely for unbind.
    view = Utils.findRequiredView(source, R.id.llProfit, "method 'onClick'");
    llProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyTop, "method 'onClick'");
    llMyTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWaitPay, "method 'onClick'");
    llWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWaitShip, "method 'onClick'");
    llWaitShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHasShip, "method 'onClick'");
    llHasShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOrderAll, "method 'onClick'");
    llOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAppraise, "method 'onClick'");
    llAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butAftermarket, "method 'onClick'");
    butAftermarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first makes any second unbind call fail the null
    // check immediately.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be released while the fragment
    // instance lives on, so any later access to these fields yields null.
    target.mSwipeRefreshLayout = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvLevelName = null;
    target.tvIntegral = null;
    target.ivSet = null;
    target.tvUserTitle = null;
    target.tvProfit = null;
    target.ivWaitPay = null;
    target.ivWaitShip = null;
    target.ivHasShip = null;
    target.ivWaitComment = null;
    target.ivRefund = null;
    target.activityRecyclerView = null;
    target.toolRecyclerView = null;
    target.coinRecyclerView = null;

    // Each remembered view has its listener removed before the reference is dropped. The anonymous
    // listeners capture the fragment, so this stops the views from keeping it reachable.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    tvLevelNameView.setOnClickListener(null);
    tvLevelNameView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    tvUserTitleView.setOnClickListener(null);
    tvUserTitleView = null;
    llProfitView.setOnClickListener(null);
    llProfitView = null;
    llMyTopView.setOnClickListener(null);
    llMyTopView = null;
    llWaitPayView.setOnClickListener(null);
    llWaitPayView = null;
    llWaitShipView.setOnClickListener(null);
    llWaitShipView = null;
    llHasShipView.setOnClickListener(null);
    llHasShipView = null;
    llOrderAllView.setOnClickListener(null);
    llOrderAllView = null;
    llAppraiseView.setOnClickListener(null);
    llAppraiseView = null;
    butAftermarketView.setOnClickListener(null);
    butAftermarketView = null;
  }
}
