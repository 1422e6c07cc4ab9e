/*
 * Shows one uploaded item either as a still image or as a video with a cover picture. newInstance
 * keeps the UploadResponse and a DialogFragment in fields and also copies url and snapshot into
 * the arguments. That way initView can still find them when the fragment is recreated through the
 * no-argument constructor and the fields are null. Tapping llPick dismisses the DialogFragment
 * that was passed in, when there is one.
 */
package com.galrirex.sjds.module.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.GlideUtil;
import com.galrirex.yrkm.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PictureFragment extends BaseFragment {

    @BindView(R.id.iv)
    SimpleDraweeView iv;

    @BindView(R.id.StandardGSYVideoPlayer)
    StandardGSYVideoPlayer gsyVideoPlayer;

    int type = 1;
    UploadResponse uploadResponse;
    DialogFragment pictureDisplay;

    /**
     * Used when the system recreates the fragment, so type, uploadResponse and pictureDisplay keep
     * their defaults of 1, null and null.
     */
    public PictureFragment() {
    }

    /**
     * These values are held in fields; newInstance also puts the url and snapshot in the arguments Bundle.
     */
    public PictureFragment(int type, UploadResponse uploadResponse, DialogFragment pictureDisplay) {
        this.uploadResponse = uploadResponse;
        this.type = type;
        this.pictureDisplay = pictureDisplay;
    }

    /**
     * uploadResponse must not be null, because its url and snapshot are read here to fill the
     * arguments.
     */
    public static PictureFragment newInstance(int type, UploadResponse uploadResponse,DialogFragment pictureDisplay) {
        PictureFragment fragment = new PictureFragment(type, uploadResponse,pictureDisplay);
        Bundle args = new Bundle();
        args.putString("url", uploadResponse.url);
        args.putString("snapshot", uploadResponse.snapshot);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // url and snapshot come from uploadResponse, or from the arguments after recreation. An empty
        // snapshot means url is shown as a still image through Fresco. Otherwise url is played as a
        // video, with snapshot as its cover.
        String url = uploadResponse != null ? uploadResponse.url : getArguments().getString("url");
        String snapshot = uploadResponse != null ? uploadResponse.snapshot : getArguments().getString("snapshot");
        if (TextUtils.isEmpty(snapshot)) {
            FrescoUtil.setImage(iv, url);
        } else {
            gsyVideoPlayer.setVisibility(View.VISIBLE);
            // The cover is a new ImageView with CENTER_CROP scaling, loaded from snapshot through
            // Glide and then handed to the player as its thumbnail view.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if(!TextUtils.isEmpty(snapshot)){
                GlideUtil.setImage(getActivity(),snapshot,imageView);
            }

            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }

            // The player plays url while caching it, with touch gestures off, automatic rotation,
            // landscape locking, a full-screen animation and an empty title.
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setIsTouchWiget(false)
                    .setThumbImageView(imageView)
                    .setThumbPlay(true)
                    .setUrl(url)
                    .setVideoTitle("")
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag("ck")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .build(gsyVideoPlayer);

            // After build, the title, back and full-screen buttons are hidden from the player's
            // overlay.
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_picture;
    }


    /**
     * This only dismisses when a dialog was passed to the constructor. After recreation
     * pictureDisplay is null, so the tap does nothing.
     */
    @OnClick(R.id.llPick)
    public void setPick() {
        if (pictureDisplay != null) pictureDisplay.dismiss();
    }
}
