/*
 * Connects SetActivity's layout to its fields and its onClick handler. The constructor finds every
 * view by id and stores seven of them in the activity's fields. It gives ten views a debouncing
 * listener that forwards the click to target.onClick, and keeps each of those clicked views in its
 * own field here. unbind drops the target, nulls the activity's fields and removes each listener,
 * so it may be called only once after construction.
 */
package com.business.sjds.module.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Each view with a listener is kept so unbind can detach that listener even when the activity
   * has no field for the view.
   */
  private View tvAboutView;
  private View llContactView;
  private View tvCancellationView;
  private View llSelfHelpPointView;
  private View tvContractView;
  private View llCloudNameView;
  private View butAddressView;
  private View tvEscLoginView;
  private View butBankView;
  private View llAuditView;

  public SetActivity_ViewBinding(SetActivity target) {
    // The decor view spans the whole window, so the activity's layout must be set before this runs
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // tvServicePhone gets no listener; it only receives the phone text.
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tvServicePhone, "field 'tvServicePhone'", TextView.class);
    // The description names both the field and the method, so a missing or wrongly typed view
    // reports everything that depended on the id.
    view = Utils.findRequiredView(source, R.id.tvAbout, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, which keeps quick double taps from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContact, "field 'llContact' and method 'onClick'");
    target.llContact = Utils.castView(view, R.id.llContact, "field 'llContact'", LinearLayout.class);
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancellation, "field 'tvCancellation' and method 'onClick'");
    target.tvCancellation = Utils.castView(view, R.id.tvCancellation, "field 'tvCancellation'", TextView.class);
    tvCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelfHelpPoint, "field 'llSelfHelpPoint' and method 'onClick'");
    // llSelfHelpPoint is cast to TextView here, matching its field type in SetActivity, so the
    // layout view with this id must be a TextView.
    target.llSelfHelpPoint = Utils.castView(view, R.id.llSelfHelpPoint, "field 'llSelfHelpPoint'", TextView.class);
    llSelfHelpPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContract, "field 'tvContract' and method 'onClick'");
    target.tvContract = Utils.castView(view, R.id.tvContract, "field 'tvContract'", TextView.class);
    tvContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCloudName, "field 'llCloudName' and method 'onClick'");
    target.llCloudName = Utils.castView(view, R.id.llCloudName, "field 'llCloudName'", TextView.class);
    llCloudNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // butAddress, tvEscLogin, butBank and LLAudit have no field in the activity; they are found
    // only to attach the listener.
    view = Utils.findRequiredView(source, R.id.butAddress, "method 'onClick'");
    butAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEscLogin, "method 'onClick'");
    tvEscLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butBank, "method 'onClick'");
    butBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LLAudit, "method 'onClick'");
    llAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later access from the activity to these fields sees null rather than a
    // detached view.
    target.tvServicePhone = null;
    target.tvAbout = null;
    target.llContact = null;
    target.tvCancellation = null;
    target.llSelfHelpPoint = null;
    target.tvContract = null;
    target.llCloudName = null;

    // Each anonymous listener captured target, so removing it from its view drops that view's path
    // to the activity.
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    tvCancellationView.setOnClickListener(null);
    tvCancellationView = null;
    llSelfHelpPointView.setOnClickListener(null);
    llSelfHelpPointView = null;
    tvContractView.setOnClickListener(null);
    tvContractView = null;
    llCloudNameView.setOnClickListener(null);
    llCloudNameView = null;
    butAddressView.setOnClickListener(null);
    butAddressView = null;
    tvEscLoginView.setOnClickListener(null);
    tvEscLoginView = null;
    butBankView.setOnClickListener(null);
    butBankView = null;
    llAuditView.setOnClickListener(null);
    llAuditView = null;
  }
}
