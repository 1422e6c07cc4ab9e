/*
 * Connects MyTeamActivity to its layout. The constructor finds each bound view by id, casts it and
 * stores it in the activity's field, then routes butType clicks to onClick through a debouncing
 * listener. unbind reverses all of this and can succeed only once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.sjds.view.customer.CustomerTopView;
import com.galrirex.yrkm.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View butTypeClickView;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
    // One lookup serves as both the butType field and the click source. The view is kept in
    // butTypeClickView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.butType, "field 'butType' and method 'onClick'");
    target.butType = Utils.castView(view, R.id.butType, "field 'butType'", TextView.class);
    butTypeClickView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, before
    // it would reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerTopView = Utils.findRequiredViewAsType(source, R.id.customerTopView, "field 'customerTopView'", CustomerTopView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.etKeyword = null;
    target.butType = null;
    target.customerTopView = null;

    butTypeClickView.setOnClickListener(null);
    butTypeClickView = null;
  }
}
