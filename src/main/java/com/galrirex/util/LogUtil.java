/*
 * Splits a message into 3000-character pieces and logs them in order at debug level.
 */
package com.galrirex.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";
    // Logcat cuts an entry at about 4000 characters.
    private static final int CHUNK = 3000;

    public static void longlog(String msg) {
        longlog(TAG, msg);
    }

    public static void longlog(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        // A 7000-character message gives three entries of 3000, 3000 and 1000 characters; an empty
        // message logs nothing.
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
    }
}
