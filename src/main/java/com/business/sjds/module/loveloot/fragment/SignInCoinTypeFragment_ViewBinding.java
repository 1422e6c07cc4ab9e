/*
 * Binds the sign-in fragment's view fields and click methods to the inflated layout and undoes
 * this on unbind. Each lookup throws if its id is missing from the layout, so the layout must
 * contain every bound view. Clicks pass through ButterKnife's debouncing listener, which drops a
 * click that comes right after another one. The ranking entry and the close button both call the
 * fragment's onClick, which picks the action by view id. unbind must be called once: it nulls the
 * fragment's fields and detaches every listener.
 */
package com.business.sjds.module.loveloot.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SignInCoinTypeFragment_ViewBinding implements Unbinder {
  private SignInCoinTypeFragment target;

  /**
   * Views that carry listeners are kept here so unbind can clear those listeners.
   */
  private View llVideoView;
  private View ivView;
  private View tvRangingView;
  private View tvEscView;

  public SignInCoinTypeFragment_ViewBinding(final SignInCoinTypeFragment target, View source) {
    this.target = target;

    target.activityName = Utils.findRequiredViewAsType(source, R.id.activityName, "field 'activityName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    target.tvAvailableScore = Utils.findRequiredViewAsType(source, R.id.tvAvailableScore, "field 'tvAvailableScore'", TextView.class);
    target.tvSignInDays = Utils.findRequiredViewAsType(source, R.id.tvSignInDays, "field 'tvSignInDays'", TextView.class);
    target.tvDateIndexDesc = Utils.findRequiredViewAsType(source, R.id.tvDateIndexDesc, "field 'tvDateIndexDesc'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.calendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendarRecyclerView, "field 'calendarRecyclerView'", RecyclerView.class);
    target.tvSore = Utils.findRequiredViewAsType(source, R.id.tvSore, "field 'tvSore'", TextView.class);
    // One local is reused for each view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'llVideo'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llVideo();
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'jump'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    // The ranking entry passes the clicked view on, so onClick can tell it apart from the close
    // button.
    view = Utils.findRequiredView(source, R.id.tvRanding, "field 'tvRanding' and method 'onClick'");
    target.tvRanding = Utils.castView(view, R.id.tvRanding, "field 'tvRanding'", TextView.class);
    tvRangingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close button gets a listener but no field, since the fragment only reacts to its clicks.
    view = Utils.findRequiredView(source, R.id.tvEsc, "method 'onClick'");
    tvEscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInCoinTypeFragment target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityName = null;
    target.tvIntro = null;
    target.tvAvailableScore = null;
    target.tvSignInDays = null;
    target.tvDateIndexDesc = null;
    target.mSwipeRefreshLayout = null;
    target.calendarRecyclerView = null;
    target.tvSore = null;
    target.llVideo = null;
    target.videoView = null;
    target.iv = null;
    target.tvRanding = null;

    // Clearing listeners drops the anonymous listeners that hold the fragment, so the views no
    // longer keep it alive.
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    tvRangingView.setOnClickListener(null);
    tvRangingView = null;
    tvEscView.setOnClickListener(null);
    tvEscView = null;
  }
}
