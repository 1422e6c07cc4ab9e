/*
 * Binds AuthenticationActivity's annotated view fields and click handlers to views in a layout,
 * and releases them again. The constructor finds each view by id and assigns it to the activity's
 * field. It routes clicks on ivIDZ, ivIDF, tvSubmit and butAgain to the activity's onClick through
 * debouncing listeners, and unbind reverses all of this. The content view must already be set when
 * it is built, because every lookup is required and fails when an id is absent.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a second call.
   */
  private AuthenticationActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners. butAgain has no activity
   * field, so viewButAgain is its only reference.
   */
  private View viewIDZ;
  private View viewIDF;
  private View viewSubmit;
  private View viewButAgain;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target,
      View source) {
    this.target = target;

    target.llFillIfo = Utils.findRequiredViewAsType(source, R.id.llFillIfo, "field 'llFillIfo'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ivIDZ, "field 'ivIDZ' and method 'onClick'");
    target.ivIDZ = Utils.castView(view, R.id.ivIDZ, "field 'ivIDZ'", SimpleDraweeView.class);
    viewIDZ = view;
    // The debouncing listener drops extra clicks that arrive before the pending one is handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIDF, "field 'ivIDF' and method 'onClick'");
    target.ivIDF = Utils.castView(view, R.id.ivIDF, "field 'ivIDF'", SimpleDraweeView.class);
    viewIDF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIDImg = Utils.findRequiredViewAsType(source, R.id.llIDImg, "field 'llIDImg'", LinearLayout.class);
    target.llExamine = Utils.findRequiredViewAsType(source, R.id.llExamine, "field 'llExamine'", LinearLayout.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.llFail, "field 'llFail'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.llAdopt = Utils.findRequiredViewAsType(source, R.id.llAdopt, "field 'llAdopt'", LinearLayout.class);
    target.etAdaptName = Utils.findRequiredViewAsType(source, R.id.etAdaptName, "field 'etAdaptName'", TextView.class);
    target.etAdaptIdentityCard = Utils.findRequiredViewAsType(source, R.id.etAdaptIdentityCard, "field 'etAdaptIdentityCard'", TextView.class);
    // butAgain is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.butAgain, "method 'onClick'");
    viewButAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they can be freed with
    // the layout.
    target.llFillIfo = null;
    target.etName = null;
    target.etID = null;
    target.ivIDZ = null;
    target.ivIDF = null;
    target.tvSubmit = null;
    target.llIDImg = null;
    target.llExamine = null;
    target.llFail = null;
    target.tvReason = null;
    target.llAdopt = null;
    target.etAdaptName = null;
    target.etAdaptIdentityCard = null;

    // Listeners are removed because each one holds the activity as its target.
    viewIDZ.setOnClickListener(null);
    viewIDZ = null;
    viewIDF.setOnClickListener(null);
    viewIDF = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewButAgain.setOnClickListener(null);
    viewButAgain = null;
  }
}
