/*
 * Screen width in pixels, read from the system display metrics rather than an activity's.
 */
package com.business.sjds.uitl.fresco;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
