/*
 * Connects a PictureFragment to its inflated layout. The constructor looks up the image and player
 * views and stores them in the fragment's fields, and it makes a tap on llPick call setPick;
 * unbind removes those links again.
 */
package com.business.sjds.module.base.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0b0358;

  public PictureFragment_ViewBinding(final PictureFragment target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.StandardGSYVideoPlayer, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.llPick, "method 'setPick'");
    view7f0b0358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPick();
      }
    });
  }

  @Override
  public void unbind() {
    PictureFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.gsyVideoPlayer = null;

    view7f0b0358.setOnClickListener(null);
    view7f0b0358 = null;
  }
}
