/*
 * Every value is stored as its String.valueOf text, so get returns a String whatever type was put.
 * For example, put(ctx, "n", 5) then get gives "5", and a null default comes back as "null".
 */
package com.business.sjds.uitl.permission;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept as text in the app's "share_data" preferences.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        preferences(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return preferences(context).getString(key, String.valueOf(defaultValue));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
