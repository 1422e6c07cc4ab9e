/*
 * Connects ModifyAccountActivity's view fields to views found by id in a source view, and routes
 * clicks on llK and tvSubmit to the activity's onClick. unbind undoes both. The one-argument
 * constructor uses the activity window's decor view as the source. Utils.findRequiredView and
 * findRequiredViewAsType fail when an id is missing or a view has the wrong type, and the quoted
 * text names the field or method in the error.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ModifyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null here means the bindings were already
   * cleared.
   */
  private ModifyAccountActivity target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners; tvSubmit has no
   * field on the activity, so this is its only reference.
   */
  private View llKView;

  private View tvSubmitView;

  public ModifyAccountActivity_ViewBinding(ModifyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyAccountActivity_ViewBinding(final ModifyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    // tvTitle is looked up with an id from the com.sobot.chat R class, so the inflated layout must
    // contain a view with that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.sobot.chat.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvTypeDesc, "field 'tvTypeDesc'", TextView.class);
    target.tvKValue = Utils.findRequiredViewAsType(source, R.id.tvKValue, "field 'tvKValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llK, "field 'llK' and method 'onClick'");
    target.llK = Utils.castView(view, R.id.llK, "field 'llK'", LinearLayout.class);
    llKView = view;
    // DebouncingOnClickListener drops repeated taps that come in quick succession before it
    // forwards a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.etAccountValue = Utils.findRequiredViewAsType(source, R.id.etAccountValue, "field 'etAccountValue'", EditText.class);
    target.etAccountNameValue = Utils.findRequiredViewAsType(source, R.id.etAccountNameValue, "field 'etAccountNameValue'", EditText.class);
    target.tvAccountNameValue = Utils.findRequiredViewAsType(source, R.id.tvAccountNameValue, "field 'tvAccountNameValue'", TextView.class);
    target.llZH = Utils.findRequiredViewAsType(source, R.id.llZH, "field 'llZH'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyAccountActivity target = this.target;
    // Calling unbind a second time throws here instead of acting on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvTypeDesc = null;
    target.tvKValue = null;
    target.llK = null;
    target.tvAccount = null;
    target.etAccountValue = null;
    target.etAccountNameValue = null;
    target.tvAccountNameValue = null;
    target.llZH = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // referencing the activity.
    llKView.setOnClickListener(null);
    llKView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
