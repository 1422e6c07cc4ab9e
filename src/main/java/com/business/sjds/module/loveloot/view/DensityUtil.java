package com.business.sjds.module.loveloot.view;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to whole pixels at the context's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
