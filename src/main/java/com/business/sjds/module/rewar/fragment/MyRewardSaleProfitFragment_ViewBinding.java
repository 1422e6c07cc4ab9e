/*
 * Connects the views of a MyRewardSaleProfitFragment to its fields and click handlers using
 * ButterKnife helpers. The constructor looks up each id in the given root view, casts the view to
 * the field's type and stores it on the fragment. It also routes taps on the season label to
 * onClickSeason and taps on llTeam to setTeam. unbind must be called exactly once after the views
 * are no longer used: it clears every field it set and detaches both listeners.
 */
package com.business.sjds.module.rewar.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MyRewardSaleProfitFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyRewardSaleProfitFragment target;

  /**
   * Kept only so unbind can remove the click listener on the season label.
   */
  private View view15e6;

  /**
   * Kept only so unbind can remove the click listener on the llTeam view.
   */
  private View view118e;

  /**
   * source is the root view to search. Every lookup is required, so a layout missing any of these
   * ids makes the constructor throw rather than leave a field null.
   */
  public MyRewardSaleProfitFragment_ViewBinding(final MyRewardSaleProfitFragment target,
      View source) {
    this.target = target;

    View view;
    // The season label is looked up once and used twice, as the tvSeason field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tvSeason, "field 'tvSeason' and method 'onClickSeason'");
    target.tvSeason = Utils.castView(view, R.id.tvSeason, "field 'tvSeason'", TextView.class);
    view15e6 = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still being
    // dispatched, so a quick double tap calls onClickSeason once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeason(p0);
      }
    });
    target.tvMeProfitMoney = Utils.findRequiredViewAsType(source, R.id.tvMeProfitMoney, "field 'tvMeProfitMoney'", TextView.class);
    target.tvMeProfitShopGold = Utils.findRequiredViewAsType(source, R.id.tvMeProfitShopGold, "field 'tvMeProfitShopGold'", TextView.class);
    target.tvMeProfitScore = Utils.findRequiredViewAsType(source, R.id.tvMeProfitScore, "field 'tvMeProfitScore'", TextView.class);
    target.tvTeamProfitMoney = Utils.findRequiredViewAsType(source, R.id.tvTeamProfitMoney, "field 'tvTeamProfitMoney'", TextView.class);
    target.tvTeamProfitShopGold = Utils.findRequiredViewAsType(source, R.id.tvTeamProfitShopGold, "field 'tvTeamProfitShopGold'", TextView.class);
    target.tvTeamProfitScore = Utils.findRequiredViewAsType(source, R.id.tvTeamProfitScore, "field 'tvTeamProfitScore'", TextView.class);
    target.pbTeamTaskRatio = Utils.findRequiredViewAsType(source, R.id.pbTeamTaskRatio, "field 'pbTeamTaskRatio'", ProgressBar.class);
    target.tvTaskMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskMoney, "field 'tvTaskMoney'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvMoneyAlias2 = Utils.findRequiredViewAsType(source, R.id.tvMoneyAlias2, "field 'tvMoneyAlias2'", TextView.class);
    target.tvMoneyAlias = Utils.findRequiredViewAsType(source, R.id.tvMoneyAlias, "field 'tvMoneyAlias'", TextView.class);
    target.tvShopGoldAlias = Utils.findRequiredViewAsType(source, R.id.tvShopGoldAlias, "field 'tvShopGoldAlias'", TextView.class);
    target.tvShopGoldAlias2 = Utils.findRequiredViewAsType(source, R.id.tvShopGoldAlias2, "field 'tvShopGoldAlias2'", TextView.class);
    target.tvScoreAlias = Utils.findRequiredViewAsType(source, R.id.tvScoreAlias, "field 'tvScoreAlias'", TextView.class);
    target.tvScoreAlias2 = Utils.findRequiredViewAsType(source, R.id.tvScoreAlias2, "field 'tvScoreAlias2'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    // llTeam has a click handler but no field on the fragment, so only view118e keeps a reference
    // to it.
    view118e = view = Utils.findRequiredView(source, R.id.llTeam, "method 'setTeam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTeam();
      }
    });
  }

  @Override
  public void unbind() {
    MyRewardSaleProfitFragment target = this.target;
    // The target is cleared right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeason = null;
    target.tvMeProfitMoney = null;
    target.tvMeProfitShopGold = null;
    target.tvMeProfitScore = null;
    target.tvTeamProfitMoney = null;
    target.tvTeamProfitShopGold = null;
    target.tvTeamProfitScore = null;
    target.pbTeamTaskRatio = null;
    target.tvTaskMoney = null;
    target.mSwipeRefreshLayout = null;
    target.tvMoneyAlias2 = null;
    target.tvMoneyAlias = null;
    target.tvShopGoldAlias = null;
    target.tvShopGoldAlias2 = null;
    target.tvScoreAlias = null;
    target.tvScoreAlias2 = null;
    target.llDate = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view15e6.setOnClickListener(null);
    view15e6 = null;
    view118e.setOnClickListener(null);
    view118e = null;
  }
}
