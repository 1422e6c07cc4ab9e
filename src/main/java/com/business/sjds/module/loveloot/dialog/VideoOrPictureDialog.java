/*
 * Centered dialog that shows a single media item from a URL. In initData, media type 1 loads an
 * image into the Fresco view; any other type hides the image and the GSY player and plays the URL
 * in the platform VideoView with a MediaController. setVideo prepares a GSY player with a cover
 * frame grabbed by getNetVideoBitmap on a background thread and keeps its mute state off across
 * prepare and fullscreen changes. getNetVideoBitmap returns null whenever the frame cannot be
 * read.
 */
package com.business.sjds.module.loveloot.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.video.VideoListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;

/**
 * 视频/图片显示弹窗
 */
public class VideoOrPictureDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private String mUrl;
    private int mMediaType;

    public VideoOrPictureDialog(Context context, String url, int mediaType) {
        super(context);
        mContext = context;
        mUrl = url;
        mMediaType = mediaType;
    }

    boolean isCheckBox;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_show_video_or_picture;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View view) {

    }

    @BindView(R2.id.mCheckBox)
    CheckBox mCheckBox;

    @BindView(R2.id.ll_video)
    LinearLayout llVideo;

    @BindView(R2.id.iv)
    SimpleDraweeView iv;
    @BindView(R2.id.videoView)
    StandardGSYVideoPlayer videoView;

    @BindView(R2.id.originView)
    VideoView originView;

    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void initData() {
        // mMediaType: 1-图片，其他-视频
        if (mMediaType == 1) {
            // This branch sets only the image view and the GSY player; the platform VideoView
            // keeps the visibility given by the layout.
            iv.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            FrescoUtil.setImage(iv, mUrl);
        } else {
            iv.setVisibility(View.GONE);
            // The GSY player stays hidden here, and video playback goes through the platform
            // VideoView instead.
            videoView.setVisibility(View.GONE);
            originView.setVisibility(View.VISIBLE);
            originView.setVideoPath(mUrl);
            // The MediaController supplies play, pause and seek controls once it is attached to
            // the VideoView.
            MediaController mediaController = new MediaController(mContext);
            originView.setMediaController(mediaController);
            // If the VideoView is not prepared yet, start records the request and playback begins
            // once it is.
            originView.start();

        }
    }

    /**
     * Sets up the GSY player with a cover frame taken from url. The frame is fetched over the
     * network on its own thread and set on the main one once it arrives.
     */
    private void setVideo(final Context context, final StandardGSYVideoPlayer videoPlayer,final String url) {
        //封面的imageView
        ImageView thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover fills the player's thumbnail area and is center-cropped to keep its aspect
        // ratio.
        thumbImageView.setLayoutParams(new ViewGroup.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        //截取视频封面图
        new Thread(() -> {
            // Reading the frame opens the remote video and blocks, so it runs off the main thread;
            // the result may be null, and setting null just leaves the cover empty.
            Bitmap netVideoBitmap = getNetVideoBitmap(url);
            // Views may only be changed on the main thread, so the bitmap is posted to a Handler
            // on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> thumbImageView.setImageBitmap(netVideoBitmap));
        }).start();
        // The builder turns off touch-gesture control, starts playback when the cover is tapped,
        // caches while playing, and sets the rotation and fullscreen-lock behavior.
        GSYVideoOptionBuilder orientationUtils = new GSYVideoOptionBuilder().setIsTouchWiget(false)
                .setThumbImageView(thumbImageView)
                .setThumbPlay(true)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new VideoListener() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Calling super keeps the base listener's handling before the mute change.
                        super.onPrepared(url, objects);

                        //非全屏时取消静音
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            // Mute state lives in the shared GSYVideoManager instance, so it
                            // applies to whichever video that manager is playing; it is cleared
                            // here only outside fullscreen.
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen clears the shared mute state as well.
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Entering fullscreen also clears it, so sound is on after prepare,
                        // entering fullscreen and leaving it.
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                });
        // The options take effect only when build applies them to this player.
        orientationUtils.build(videoPlayer);
        // With these hidden, the player shows no title, back button or fullscreen button.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }

    private void newPlayer(String mPath) {
    }

    /**
     * 获取网络视频的一帧图片
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // A new retriever is created for each call and released in the finally block.
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            //根据url加载文件
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            //获取一帧图片
            Bitmap bitmap = retriever.getFrameAtTime();
            // With no time argument, getFrameAtTime picks a representative frame and may return
            // null.
            return bitmap;
        } catch (RuntimeException e) {
            // Runtime failures, such as setDataSource rejecting an unreachable URL, are printed
            // and fall through to return null.
            e.printStackTrace();
        } finally {
            try {
                // Release runs on every path; newer SDKs declare it as throwing IOException, hence
                // the inner catch.
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a caught failure, so callers must handle a null bitmap.
        return null;
    }

}
