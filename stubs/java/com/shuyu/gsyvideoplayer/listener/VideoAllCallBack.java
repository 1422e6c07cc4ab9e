// Stand-in for GSYVideoPlayer's VideoAllCallBack (library not served): player events; the stand-in player plays nothing and sends none.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
