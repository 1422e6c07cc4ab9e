/*
 * Binds the team screen's six views into the activity and wires the type button to the activity's
 * onClick through a debouncing listener. unbind nulls the fields and detaches that listener, and
 * it may run only once.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.galrirex.sjds.view.customer.CustomerTopView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Held apart from the field so that unbind can still clear the listener after the activity's
   * butType has been nulled.
   */
  private View butTypeView;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
    // Looked up as a plain View first, so the same instance serves both the typed field and the
    // click wiring.
    view = Utils.findRequiredView(source, R.id.butType, "field 'butType' and method 'onClick'");
    target.butType = Utils.castView(view, R.id.butType, "field 'butType'", TextView.class);
    butTypeView = view;
    // The debouncing listener ignores rapid repeat taps, so a single tap does not open the level
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.customerTopView = Utils.findRequiredViewAsType(source, R.id.customerTopView, "field 'customerTopView'", CustomerTopView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.llScreen, "field 'llScreen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // Stops a second unbind, since butTypeView is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.etKeyword = null;
    target.butType = null;
    target.customerTopView = null;
    target.llScreen = null;

    butTypeView.setOnClickListener(null);
    butTypeView = null;
  }
}
