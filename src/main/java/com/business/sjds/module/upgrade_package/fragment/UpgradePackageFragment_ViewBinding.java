/*
 * Butter Knife binding for UpgradePackageFragment. The constructor looks up each bound view in the
 * source view, stores it in the fragment's field, and routes clicks on butSubmit to setSubmit
 * through a debouncing listener. unbind reverses this by nulling the fields and detaching the
 * click listener, and it may run only once per binding.
 */
package com.business.sjds.module.upgrade_package.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class UpgradePackageFragment_ViewBinding implements Unbinder {
  private UpgradePackageFragment target;

  /**
   * Kept so unbind can remove the click listener; butSubmit has no field on the fragment.
   */
  private View butSubmitView;

  public UpgradePackageFragment_ViewBinding(final UpgradePackageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.llIntro, "field 'llIntro'", LinearLayout.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butSubmit, "method 'setSubmit'");
    butSubmitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap calls
    // setSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradePackageFragment target = this.target;
    // A second unbind hits this check, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIntro = null;
    target.tvRules = null;
    target.tvIntro = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvMoney = null;

    // Detaching the listener stops the view's click listener from keeping a reference to the
    // fragment.
    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
  }
}
