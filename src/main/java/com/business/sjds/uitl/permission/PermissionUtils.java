/*
 * Wraps AndPermission runtime requests for an Activity and holds the permission arrays that
 * callers pass in. getHome asks at most once per AskPermissionAfterMs, tracked by a timestamp in
 * the private "Home" preferences file. getBase asks on every call and reports the result to a
 * caller's PermissionRequest. Both show a short toast on denial.
 */
package com.business.sjds.uitl.permission;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.notify.PermissionRequest;

public class PermissionUtils {

    /**
     * 12 × 60 × 60 × 1000 = 43,200,000 ms, which fits in an int before widening to long. The field
     * is public and non-final, so a change affects every later getHome call.
     */
    public static long AskPermissionAfterMs = 12 * 60 * 60 * 1000; //声明的变量，一直请求的间隔数12小时

    public static void getHome(Activity context, String[] mHomePermissions) {
        SharedPreferences SP = context.getSharedPreferences("Home", Context.MODE_PRIVATE);
        long last = SP.getLong("LastAskPermissionTime", 0);
        // With nothing stored, last is 0, so the first call always asks. The time is saved before
        // the request starts, so a denial still begins a new 12-hour wait.
        if ((last + AskPermissionAfterMs) < System.currentTimeMillis()) {
            SP.edit().putLong("LastAskPermissionTime", System.currentTimeMillis()).apply();
            AndPermission.with(context)
                    .runtime()
                    .permission(mHomePermissions)
                    .onGranted(permissions -> {
                    })
                    .onDenied(permissions -> {
                        Toast.makeText(context, "需要开启相关权限", Toast.LENGTH_SHORT).show();
                    })
                    .start();
        } else {
            Log.w("LastAskPermissionTime", "相隔时间太短，不能重复申请");
        }
    }

    public static void getBase(Activity context, String[] permissions, final PermissionRequest mPermissionRequest) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(permissions1 -> {
                    // Both callbacks pass null instead of the permission list, so receivers must
                    // not use that argument.
                    mPermissionRequest.onGranted(null);
                })
                .onDenied(permissions1 -> {
                    Toast.makeText(context, "需要开启相关权限", Toast.LENGTH_SHORT).show();
                    mPermissionRequest.onDenied(null);
                })
                .start();
    }


    public static String[] mHomePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * This is the same array object as mHomePermissions, so writing an element through either name
     * changes both. mPermissionsLoad holds equal values in its own array.
     */
    public static String[] mPermissions = mHomePermissions;

    public static String[] mPermissionsScanCode = new String[]{
            "android.permission.CAMERA"};

    public static String[] mPermissionsLoad = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};


    public static String[] mPermissionsLOCATION = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

}
