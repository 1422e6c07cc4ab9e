/*
 * Wires MainActivity's bottom navigation, view pager, video player, check box and several
 * clickable views by looking each one up by resource id under a root view and storing it in the
 * activity's fields. Four views (the video row, the confirm text, the image and the escape text)
 * get listeners that all forward to the same onClickView method, which tells them apart by the
 * view passed in. unbind reverses the work: it clears the activity's fields, detaches the four
 * listeners and can run only once.
 */
package com.business.sjds.module.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.galrirex.sjds.view.CustomViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks bindings that have already
   * been cleared.
   */
  private MainActivity target;

  private View view7f0801b7;

  private View view7f090428;

  private View view7f0900f7;

  private View view7f0904cd;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.main_Navigation, "field 'mNavigation'", BottomNavigationView.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.main_ViewPager2, "field 'mViewPager2'", CustomViewPager.class);
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onClickView'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view7f0801b7 = view;
    // Debouncing suppresses rapid repeat taps before the click is forwarded to the activity's
    // shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClickView'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClickView'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    view7f0900f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    // The escape text gets only a click handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tvEsc, "method 'onClickView'");
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call ends here with an exception rather than touching the already-nulled
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigation = null;
    target.mViewPager2 = null;
    target.llVideo = null;
    target.tvConfirm = null;
    target.videoView = null;
    target.iv = null;
    target.mCheckBox = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // holding it after unbind.
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
  }
}
