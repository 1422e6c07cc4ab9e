/*
 * Converts dp to pixels, rounding: 10 dp at density 2.75 gives 28.
 */
package com.business.sjds.uitl.fresco;

import android.content.res.Resources;

public class SizeUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
