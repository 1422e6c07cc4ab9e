// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served): the stand-in players render nothing, so there is no playback to pause, resume or release.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onResume(boolean seek) {
    }

    public static void releaseAllVideos() {
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
