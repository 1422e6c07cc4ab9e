/*
 * Shows one uploaded item full-screen. When the item has no snapshot it is shown as an image;
 * otherwise a video player plays it with the snapshot as its cover. newInstance stores the item's
 * url and snapshot in the arguments and keeps the item and a DialogFragment in fields. initView
 * reads the fields first and falls back to the arguments. A tap on llPick dismisses that
 * DialogFragment.
 */
package com.business.sjds.module.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.GlideUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PictureFragment extends BaseFragment {
    @BindView(R.id.iv) SimpleDraweeView iv;
    @BindView(R.id.StandardGSYVideoPlayer) StandardGSYVideoPlayer gsyVideoPlayer;
    int type =1;
    UploadResponse uploadResponse;
    DialogFragment  pictureDisplay;

    /**
     * Lets the framework re-create the fragment. In that case uploadResponse and pictureDisplay
     * stay null, so initView reads the arguments and setPick does nothing.
     */
    public PictureFragment(){
    }

    /**
     * newInstance also keeps the url and snapshot in the arguments Bundle; type, uploadResponse and
     * pictureDisplay exist only in these fields.
     */
    public PictureFragment(int type, UploadResponse uploadResponse,DialogFragment  pictureDisplay){
        this.uploadResponse = uploadResponse;
        this.type = type;
        this.pictureDisplay = pictureDisplay;
    }

    @Override
    protected void initData() {

    }

    public static PictureFragment newInstance(int type, UploadResponse uploadResponse,DialogFragment  pictureDisplay) {
        // uploadResponse must not be null here, because its url and snapshot are read at once.
        PictureFragment fragment = new PictureFragment(type,uploadResponse,pictureDisplay);
        Bundle args = new Bundle();
        args.putString("url", uploadResponse.url);
        args.putString("snapshot", uploadResponse.snapshot);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_picture;
    }

    @Override
    protected void initView() {
        // The live object is preferred. The arguments Bundle is the only source left when the
        // fields were not set by the three-argument constructor.
        String url = uploadResponse != null ? uploadResponse.url : getArguments().getString("url");
        String snapshot = uploadResponse != null ? uploadResponse.snapshot : getArguments().getString("snapshot");
        // An empty or null snapshot means a still image: only the drawee view is filled, and the
        // player keeps its layout visibility. Any non-empty snapshot, such as a cover URL, selects
        // the video branch.
        if(TextUtils.isEmpty(snapshot)){
            FrescoUtil.setImage(iv, url);
        }else{
            gsyVideoPlayer.setVisibility(View.VISIBLE);
            //增加封面
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if(!TextUtils.isEmpty(snapshot)){
                GlideUtil.setImage(getActivity(),snapshot,imageView);
            }
            if (imageView.getParent() != null) {
                ViewGroup parent = (ViewGroup) imageView.getParent();
                parent.removeView(imageView);
            }

            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            // Touch gestures are off and the thumbnail is set to start playback. Playback caches
            // while it streams, and full screen locks to landscape and rotates with the device.
            gsyVideoOption
                    .setIsTouchWiget(false)
                    .setThumbImageView(imageView)
                    .setThumbPlay(true)
                    .setUrl(url)
                    .setVideoTitle("")
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag("ck")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true).build(gsyVideoPlayer);
            // Hidden only after build, so the player is left showing just its playback controls.
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.llPick)
    public void setPick(){
        // pictureDisplay is null when the fragment was re-created or was given null, and then the
        // tap is ignored.
        if(pictureDisplay!=null){
            pictureDisplay.dismiss();
        }
    }

}
