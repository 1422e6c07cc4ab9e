// Stand-in for GSYVideoPlayer's StandardVideoAllCallBack (library not served): the standard player's events.
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack extends VideoAllCallBack {
}
