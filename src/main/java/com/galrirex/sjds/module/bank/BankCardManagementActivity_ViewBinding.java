/*
 * Finds the management screen's refresh layout and list in its view tree and routes clicks on the
 * add-bank view to setAddBank. The add-bank view has no matching field, so it is kept here only so
 * unbind can remove its listener. unbind nulls the two fields and throws if called a second time.
 */
package com.galrirex.sjds.module.bank;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class BankCardManagementActivity_ViewBinding implements Unbinder {
  private BankCardManagementActivity target;

  private View tvAddBankView;

  public BankCardManagementActivity_ViewBinding(BankCardManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardManagementActivity_ViewBinding(final BankCardManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up only for its click handler, so the description names a method and no field, and no
    // cast is needed.
    view = Utils.findRequiredView(source, R.id.tvAddBank, "method 'setAddBank'");
    tvAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAddBank();
      }
    });
  }

  @Override
  public void unbind() {
    BankCardManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener stops later clicks from calling setAddBank on an unbound activity.
    tvAddBankView.setOnClickListener(null);
    tvAddBankView = null;
  }
}
