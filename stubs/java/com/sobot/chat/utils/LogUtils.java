// Stand-in for sobot chat's LogUtils (library not served).
package com.sobot.chat.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String msg) {
        Log.e("sobot_log", msg);
    }
}
