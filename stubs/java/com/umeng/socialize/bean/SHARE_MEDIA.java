// Stand-in for umeng share's SHARE_MEDIA (library not served): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
