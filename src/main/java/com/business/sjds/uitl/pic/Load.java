/*
 * Builds the item lists for a media upload grid and sets up video playback with a cover frame.
 * Both getLoadList overloads return a fresh list of the entries whose url is non-empty. While that
 * list is shorter than loadCount, they append one UploadResponse built from two empty strings as a
 * spare slot. setVideoItemData configures a GSY player and fills its cover ImageView later from a
 * frame that createVideoThumbnail reads on a background thread.
 */
package com.business.sjds.uitl.pic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.R;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Load {


    //多媒体模块添加方法
    public static List<UploadResponse> getLoadList(UploadResponse infomationPostResponse, List<UploadResponse> dataList, int loadCount) {
        // The caller's dataList is changed in place. The new item is appended, after a clear when
        // loadCount is 1, and stays in dataList even if its url is empty.
        List<UploadResponse> InfomationImageLists = new ArrayList<>();

        //只允许一个时先清空原有数据
        if (loadCount == 1) {
            dataList.clear();
        }
        //添加数据
        dataList.add(infomationPostResponse);

        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i).url)) {
                InfomationImageLists.add(dataList.get(i));
            }
        }
        // For example, with loadCount 3 and two filled entries the size is 2, so one empty slot is
        // added. With three filled entries no slot is added, so the slot disappears at the limit.
        if (InfomationImageLists.size() < loadCount) {
            InfomationImageLists.add(new UploadResponse("", ""));
        }
        return InfomationImageLists;
    }



    //多媒体模块删除方法
    public static List<UploadResponse> getLoadList(List<UploadResponse> dataList, int loadCount) {
        // This overload filters the same way but leaves dataList untouched. After a removal, the
        // empty slot comes back once fewer than loadCount entries remain.
        List<UploadResponse> InfomationImageLists = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i).url)) {
                InfomationImageLists.add(dataList.get(i));
            }
        }
        if (InfomationImageLists.size() < loadCount) {
            InfomationImageLists.add(new UploadResponse("", ""));
        }
        return InfomationImageLists;
    }



    //播放视频  图片收缩方式
    public static void setVideoItemData(String imgUrl, StandardGSYVideoPlayer gsyVideoPlayer, Activity activity) {

        //增加封面
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The frame is pulled from the video on its own thread, and Glide starts on the UI thread.
        if (!TextUtils.isEmpty(imgUrl)){
            //设置视频封面
            new Thread(() -> {
                // Reading a frame can block on file or network I/O, so it stays off the UI thread.
                // A failed read yields null, and that null is still passed to Glide.
                Bitmap thumbnail = createVideoThumbnail(imgUrl, 300, 300);
                activity.runOnUiThread(() -> {
                    // Glide refuses a load for an activity closed while the frame was fetched.
                    if (activity.isDestroyed()) return;
                    Glide.with(activity).load(thumbnail)
                            .placeholder(R.drawable.default_image)
                            .error(R.drawable.default_image)
                            .into(imageView);
                });
            }).start();
        }

        //防止view已经有了父布局
        if (imageView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) imageView.getParent();
            viewGroup.removeView(imageView);
        }
        // The cover view is handed to the builder at once and is filled in whenever the background
        // frame arrives. The same imgUrl string is used both as the thumbnail source and as the
        // playback URL.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setThumbPlay(true)
                .setUrl(imgUrl)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setShowFullAnimation(true) //打开动画
                .setNeedLockFull(true) //全屏时显示锁定按钮
                .build(gsyVideoPlayer);
        //is visible the back button
        //因为不需要返回
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gsyVideoPlayer.startWindowFullscreen(activity, false, true);
            }
        });
    }

    public static Bitmap createVideoThumbnail(String path, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload that takes a header map, here an empty one, accepts a network URL as
            // well as a local path.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            // With no time argument, the retriever chooses a representative frame itself. Any
            // failure above leaves bitmap null.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            // Calling release in finally frees the native retriever even when extraction failed.
            // On newer SDKs release is declared to throw IOException, hence the multi-catch.
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

}
