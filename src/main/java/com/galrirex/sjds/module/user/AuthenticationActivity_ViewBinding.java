/*
 * Binds the form, status panels and photo views of AuthenticationActivity into its fields. It
 * routes clicks on the front photo, back photo, submit and butAgain views to the activity's single
 * onClick through debouncing listeners. Unbind nulls every bound field and detaches all four
 * listeners.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * Holds one clickable view so that unbind can remove its listener.
   */
  private View ivIDZView;

  private View ivIDFView;

  private View tvSubmitView;

  private View butAgainView;

  /**
   * Searches from the window's decor view, so every id must exist in the activity's view tree.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or has the wrong type. The layout must
   * therefore contain every view bound here.
   */
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    target.llFillIfo = Utils.findRequiredViewAsType(source, R.id.llFillIfo, "field 'llFillIfo'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
    View view;
    // Found once and used twice: cast into the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.ivIDZ, "field 'ivIDZ' and method 'onClick'");
    target.ivIDZ = Utils.castView(view, R.id.ivIDZ, "field 'ivIDZ'", SimpleDraweeView.class);
    ivIDZView = view;
    // The debouncing listener drops quick repeat taps, so a double tap does not open the picker or
    // send the submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIDF, "field 'ivIDF' and method 'onClick'");
    target.ivIDF = Utils.castView(view, R.id.ivIDF, "field 'ivIDF'", SimpleDraweeView.class);
    ivIDFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    // butAgain has no field in the activity. Only its listener is bound, and it is reached through
    // the view's id in onClick.
    view = Utils.findRequiredView(source, R.id.butAgain, "method 'onClick'");
    butAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Usable once: the stored target is nulled first, so a second call throws.
   */
  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners drops their references to the activity, because each listener holds
    // the final target.
    ivIDZView.setOnClickListener(null);
    ivIDZView = null;
    ivIDFView.setOnClickListener(null);
    ivIDFView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    butAgainView.setOnClickListener(null);
    butAgainView = null;
  }
}
