// Stand-in for JPush's JPushInterface (library not served; a push service): there is no push server here, so aliases are not registered anywhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
