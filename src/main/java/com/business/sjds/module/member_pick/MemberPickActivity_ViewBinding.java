/*
 * Butter Knife view binding for MemberPickActivity. The constructor looks up the five required
 * views by id and assigns them to the activity's fields. It also wires the edit and switch buttons
 * to the activity's click methods through debouncing listeners. unbind clears those fields and
 * listeners, and it can run only once per binding.
 */
package com.business.sjds.module.member_pick;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MemberPickActivity_ViewBinding implements Unbinder {
  private MemberPickActivity target;

  /**
   * Kept so unbind can remove the click listeners from these views.
   */
  private View butEditView;
  private View butSwitchView;

  public MemberPickActivity_ViewBinding(MemberPickActivity target) {
    // With no explicit root, the lookups search the window's decor view, which requires the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public MemberPickActivity_ViewBinding(final MemberPickActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView.
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.switchOpen = Utils.findRequiredViewAsType(source, R.id.switchOpen, "field 'switchOpen'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.butEdit, "method 'setButEdit'");
    butEditView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.butSwitch, "method 'setSwitchOpen'");
    butSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSwitchOpen();
      }
    });
  }

  @Override
  public void unbind() {
    MemberPickActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContact = null;
    target.tvPhone = null;
    target.tvProvince = null;
    target.tvDetail = null;
    target.switchOpen = null;

    // Removing the listeners drops their references to the activity, so the old activity can be
    // released.
    butEditView.setOnClickListener(null);
    butEditView = null;
    butSwitchView.setOnClickListener(null);
    butSwitchView = null;
  }
}
