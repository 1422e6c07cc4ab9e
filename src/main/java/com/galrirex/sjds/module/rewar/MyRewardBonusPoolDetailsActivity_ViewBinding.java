/*
 * Looks up every view the bonus-pool detail screen uses and assigns each one into the activity's
 * field of the same name, checking id and type. unbind drops the target reference and sets each of
 * those fields back to null. A second unbind throws, because the target has already been cleared.
 */
package com.galrirex.sjds.module.rewar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.sjds.view.CircularProgressView;
import com.galrirex.yrkm.R;

public class MyRewardBonusPoolDetailsActivity_ViewBinding implements Unbinder {
  private MyRewardBonusPoolDetailsActivity target;

  public MyRewardBonusPoolDetailsActivity_ViewBinding(MyRewardBonusPoolDetailsActivity target) {
    // With no root view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyRewardBonusPoolDetailsActivity_ViewBinding(MyRewardBonusPoolDetailsActivity target,
      View source) {
    // Kept so that unbind knows whose fields to clear.
    this.target = target;

    // Each lookup requires the view to be present and of the given class. The quoted text names
    // the field in the error raised when it is not.
    target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvProfitSum = Utils.findRequiredViewAsType(source, R.id.tvProfitSum, "field 'tvProfitSum'", TextView.class);
    target.tvSaleSum = Utils.findRequiredViewAsType(source, R.id.tvSaleSum, "field 'tvSaleSum'", TextView.class);
    target.tvTotalSalesAward = Utils.findRequiredViewAsType(source, R.id.tvTotalSalesAward, "field 'tvTotalSalesAward'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tvTotalSales, "field 'tvTotalSales'", TextView.class);
    target.llExamine = Utils.findRequiredViewAsType(source, R.id.llExamine, "field 'llExamine'", LinearLayout.class);
    target.llDirectAchievementRequired = Utils.findRequiredViewAsType(source, R.id.llDirectAchievementRequired, "field 'llDirectAchievementRequired'", LinearLayout.class);
    target.llTeamAchievementRequired = Utils.findRequiredViewAsType(source, R.id.llTeamAchievementRequired, "field 'llTeamAchievementRequired'", LinearLayout.class);
    target.llDirectInviteRequired = Utils.findRequiredViewAsType(source, R.id.llDirectInviteRequired, "field 'llDirectInviteRequired'", LinearLayout.class);
    target.tvDirectAchievement = Utils.findRequiredViewAsType(source, R.id.tvDirectAchievement, "field 'tvDirectAchievement'", TextView.class);
    target.cpDirectAchievementRequired = Utils.findRequiredViewAsType(source, R.id.cpDirectAchievementRequired, "field 'cpDirectAchievementRequired'", CircularProgressView.class);
    target.tvDirectAchievementRequiredQuantity = Utils.findRequiredViewAsType(source, R.id.tvDirectAchievementRequiredQuantity, "field 'tvDirectAchievementRequiredQuantity'", TextView.class);
    target.tvTeamAchievement = Utils.findRequiredViewAsType(source, R.id.tvTeamAchievement, "field 'tvTeamAchievement'", TextView.class);
    target.tvTeamAchievementRequired = Utils.findRequiredViewAsType(source, R.id.tvTeamAchievementRequired, "field 'tvTeamAchievementRequired'", TextView.class);
    target.cpTeamAchievementRequired = Utils.findRequiredViewAsType(source, R.id.cpTeamAchievementRequired, "field 'cpTeamAchievementRequired'", CircularProgressView.class);
    // This id and field differ from tvDirectAchievement only in letter case. They are separate
    // views, so renaming one must leave the other alone.
    target.tvdirectAchievement = Utils.findRequiredViewAsType(source, R.id.tvdirectAchievement, "field 'tvdirectAchievement'", TextView.class);
    target.tvDirectInviteRequired = Utils.findRequiredViewAsType(source, R.id.tvDirectInviteRequired, "field 'tvDirectInviteRequired'", TextView.class);
    target.cpDirectInviteRequired = Utils.findRequiredViewAsType(source, R.id.cpDirectInviteRequired, "field 'cpDirectInviteRequired'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    MyRewardBonusPoolDetailsActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not touch these
    // views after unbind.
    target.tvRuleName = null;
    target.tvTotalMoney = null;
    target.tvProfitSum = null;
    target.tvSaleSum = null;
    target.tvTotalSalesAward = null;
    target.tvTotalSales = null;
    target.llExamine = null;
    target.llDirectAchievementRequired = null;
    target.llTeamAchievementRequired = null;
    target.llDirectInviteRequired = null;
    target.tvDirectAchievement = null;
    target.cpDirectAchievementRequired = null;
    target.tvDirectAchievementRequiredQuantity = null;
    target.tvTeamAchievement = null;
    target.tvTeamAchievementRequired = null;
    target.cpTeamAchievementRequired = null;
    target.tvdirectAchievement = null;
    target.tvDirectInviteRequired = null;
    target.cpDirectInviteRequired = null;
  }
}
