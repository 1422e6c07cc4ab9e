// Stand-in for umeng share's UMImage (library not served): an image to share, from a file or a url.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, String url) {
    }
}
