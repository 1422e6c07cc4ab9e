/*
 * Binds the views of MyRewardTeamFragment by id from the inflated layout into its annotated
 * fields, and routes clicks to its handlers. Construction performs every lookup and attaches
 * listeners to the season label and the llTeam view. unbind reverses all of this exactly once.
 * Between the two calls, the fragment's fields point at live views.
 */
package com.business.sjds.module.rewar.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MyRewardTeamFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private MyRewardTeamFragment target;

  /**
   * Reference to the season label, held so its listener can be detached.
   */
  private View view15e6;

  /**
   * Reference to llTeam, held so its listener can be detached, since the fragment has no field for
   * it.
   */
  private View view118e;

  /**
   * Every view is required: a layout missing one of these ids throws here instead of leaving a
   * field null.
   */
  public MyRewardTeamFragment_ViewBinding(final MyRewardTeamFragment target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the tvSeason field and the click target for onClickSeason.
    view = Utils.findRequiredView(source, R.id.tvSeason, "field 'tvSeason' and method 'onClickSeason'");
    target.tvSeason = Utils.castView(view, R.id.tvSeason, "field 'tvSeason'", TextView.class);
    view15e6 = view;
    // Repeated taps arriving during a single dispatch are dropped, so the period dialog opens only
    // once per quick double tap.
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
    // llTeam is found without a cast because it is only used as a click source that calls setTeam.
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
    MyRewardTeamFragment target = this.target;
    // Calling unbind a second time fails here because the target was already cleared.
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

    // Detaching both listeners releases their captured fragment reference.
    view15e6.setOnClickListener(null);
    view15e6 = null;
    view118e.setOnClickListener(null);
    view118e = null;
  }
}
