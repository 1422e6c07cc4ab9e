/*
 * Binds the reward-team fragment's views from a root view into its fields, wires two click
 * handlers, and undoes all of it in unbind. Each lookup resolves a required id under source and
 * casts it to the field's type, so a layout that lacks one of these ids, or uses another widget
 * class for it, fails here at binding time. The two clickable views are kept in private fields
 * only so that unbind can detach their listeners. unbind is meant to follow the constructor once,
 * and a second call throws.
 */
package com.galrirex.sjds.module.rewar.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MyRewardTeamFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what marks the bindings as already cleared.
   */
  private MyRewardTeamFragment target;

  private View tvSeasonView;

  private View llTeamView;

  /**
   * source is the view tree that every lookup below searches; target only receives the results.
   */
  public MyRewardTeamFragment_ViewBinding(final MyRewardTeamFragment target, View source) {
    this.target = target;

    View view;
    // tvSeason is both a field and a click target, so it is found once as a plain View, cast for
    // the field and kept for listener removal. The description string only appears in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvSeason, "field 'tvSeason' and method 'onClickSeason'");
    target.tvSeason = Utils.castView(view, R.id.tvSeason, "field 'tvSeason'", TextView.class);
    tvSeasonView = view;
    // ButterKnife's debouncing listener ignores taps that arrive while an earlier debounced tap is
    // still being dispatched, so a quick double tap calls onClickSeason once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSeason(v);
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
    // llTeam has no field in the fragment; it is looked up only to attach the setTeam handler.
    view = Utils.findRequiredView(source, R.id.llTeam, "method 'setTeam'");
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTeam();
      }
    });
  }

  @Override
  public void unbind() {
    MyRewardTeamFragment target = this.target;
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

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // target, so the old views no longer keep the fragment reachable.
    tvSeasonView.setOnClickListener(null);
    tvSeasonView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
  }
}
