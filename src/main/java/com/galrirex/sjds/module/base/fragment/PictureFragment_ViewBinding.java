/*
 * Connects PictureFragment to its inflated views. The constructor fills iv and gsyVideoPlayer from
 * source and routes llPick clicks to setPick, and unbind undoes all of this.
 */
package com.galrirex.sjds.module.base.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  private View llPickView;

  public PictureFragment_ViewBinding(final PictureFragment target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.StandardGSYVideoPlayer, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
    llPickView = Utils.findRequiredView(source, R.id.llPick, "method 'setPick'");
    // DebouncingOnClickListener drops a click that arrives right after another, so setPick runs
    // only once for a quick double tap.
    llPickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPick();
      }
    });
  }

  @Override
  public void unbind() {
    PictureFragment target = this.target;
    // A second unbind is rejected, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.gsyVideoPlayer = null;

    llPickView.setOnClickListener(null);
    llPickView = null;
  }
}
