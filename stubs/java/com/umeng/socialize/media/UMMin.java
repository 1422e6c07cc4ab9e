// Stand-in for umeng share's UMMin (library not served): a mini-program card to share; the stand-in share sends nothing, so its fields are not kept.
package com.umeng.socialize.media;

public class UMMin {

    public UMMin(String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
