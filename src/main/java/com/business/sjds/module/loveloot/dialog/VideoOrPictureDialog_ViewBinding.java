/*
 * Binds the six view fields of VideoOrPictureDialog to its layout and clears them again. The
 * one-argument constructor looks the views up under the dialog window's decor view, and the
 * two-argument one searches any root it is given. unbind works only once: it drops the target
 * reference before nulling the fields, so a second call throws.
 */
package com.business.sjds.module.loveloot.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoOrPictureDialog_ViewBinding implements Unbinder {
    private VideoOrPictureDialog target;

    public VideoOrPictureDialog_ViewBinding(VideoOrPictureDialog target) {
        // The views can be found only if the dialog's content view has already been set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoOrPictureDialog_ViewBinding(VideoOrPictureDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // is of another type.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", StandardGSYVideoPlayer.class);
        target.originView = Utils.findRequiredViewAsType(source, R.id.originView, "field 'originView'", VideoView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoOrPictureDialog target = this.target;
        // A cleared target doubles as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
        target.llVideo = null;
        target.iv = null;
        target.videoView = null;
        target.originView = null;
        target.tvConfirm = null;
    }
}
