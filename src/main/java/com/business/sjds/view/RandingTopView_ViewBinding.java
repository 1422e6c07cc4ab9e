/*
 * Fills the twelve view fields of a RandingTopView by looking up each id under a source view and
 * casting it to the field's type, and clears them on unbind. All lookups happen eagerly in the
 * constructor, so a missing id or a wrong type fails at bind time rather than when the view is
 * used later.
 */
package com.business.sjds.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RandingTopView_ViewBinding implements Unbinder {
  private RandingTopView target;

  /**
   * Uses the view itself as the search root, which works because its layout was inflated into it.
   */
  public RandingTopView_ViewBinding(RandingTopView target) {
    this(target, target);
  }

  public RandingTopView_ViewBinding(RandingTopView target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field from the quoted text, if the id is absent;
    // the class argument casts the found view to the declared type.
    target.llGold = Utils.findRequiredViewAsType(source, R.id.llGold, "field 'llGold'", LinearLayout.class);
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.ivGold, "field 'ivGold'", SimpleDraweeView.class);
    target.tvGoldNickname = Utils.findRequiredViewAsType(source, R.id.tvGoldNickname, "field 'tvGoldNickname'", TextView.class);
    target.tvGoldCount = Utils.findRequiredViewAsType(source, R.id.tvGoldCount, "field 'tvGoldCount'", TextView.class);
    target.llCopper = Utils.findRequiredViewAsType(source, R.id.llCopper, "field 'llCopper'", LinearLayout.class);
    target.ivCopper = Utils.findRequiredViewAsType(source, R.id.ivCopper, "field 'ivCopper'", SimpleDraweeView.class);
    target.tvCopperNickname = Utils.findRequiredViewAsType(source, R.id.tvCopperNickname, "field 'tvCopperNickname'", TextView.class);
    target.tvCopperCount = Utils.findRequiredViewAsType(source, R.id.tvCopperCount, "field 'tvCopperCount'", TextView.class);
    target.llSilver = Utils.findRequiredViewAsType(source, R.id.llSilver, "field 'llSilver'", LinearLayout.class);
    target.ivSilver = Utils.findRequiredViewAsType(source, R.id.ivSilver, "field 'ivSilver'", SimpleDraweeView.class);
    target.tvSilverNickname = Utils.findRequiredViewAsType(source, R.id.tvSilverNickname, "field 'tvSilverNickname'", TextView.class);
    target.tvSilverCount = Utils.findRequiredViewAsType(source, R.id.tvSilverCount, "field 'tvSilverCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RandingTopView target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGold = null;
    target.ivGold = null;
    target.tvGoldNickname = null;
    target.tvGoldCount = null;
    target.llCopper = null;
    target.ivCopper = null;
    target.tvCopperNickname = null;
    target.tvCopperCount = null;
    target.llSilver = null;
    target.ivSilver = null;
    target.tvSilverNickname = null;
    target.tvSilverCount = null;
  }
}
