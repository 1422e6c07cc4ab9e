/*
 * Gives static access to the application Context held by MyApplication and to settings read from
 * resources on every call, so nothing is cached. The only mutable state is assistRegistration,
 * which lives in memory for the process and is 0 until setAssistRegistration is called.
 */
package com.galrirex.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galrirex.sjds.app.MyApplication;
import com.galrirex.yrkm.R;

/**
 * The application context and this build's settings (res/values/config.xml).
 */
public class Utils {
    private static int assistRegistration;

    public static Context getContext() {
        // Every other getter here reads through this context.
        return MyApplication.getContext();
    }

    public static String getAppName() {
        return getContext().getString(R.string.app_name);
    }

    public static String getApplicationId() {
        // The running app's package name, which getVersionName also uses to look up its own
        // package info.
        return getContext().getPackageName();
    }

    public static String getVersionName() {
        try {
            return getContext().getPackageManager().getPackageInfo(getApplicationId(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException becomes an empty version name.
            return "";
        }
    }

    public static Bitmap getLogo() {
        // Decodes R.drawable.logo again on each call, giving a new Bitmap every time.
        return BitmapFactory.decodeResource(getContext().getResources(), R.drawable.logo);
    }

    /** 客服 (customer service) on */
    public static boolean isKFBO() {
        return getContext().getResources().getBoolean(R.bool.kf_enabled);
    }

    /** 客服 app key */
    public static String getKF() {
        return getContext().getString(R.string.kf_app_key);
    }

    /** contracts (签约) shown */
    public static boolean isQY() {
        return getContext().getResources().getBoolean(R.bool.qy_enabled);
    }

    /** WeChat sharing and mini programs on */
    public static boolean isWXBO() {
        return getContext().getResources().getBoolean(R.bool.wx_enabled);
    }

    public static String getWxOriginId() {
        return getContext().getString(R.string.wx_origin_id);
    }

    /** 0 release, 1 test, 2 preview */
    public static int getMiniprogramType() {
        return getContext().getResources().getInteger(R.integer.miniprogram_type);
    }

    /** working days until a withdrawal is paid */
    public static int getDRAWALWORKDAY() {
        return getContext().getResources().getInteger(R.integer.drawal_workday);
    }

    public static int getLuckyGroup_Join() {
        return getContext().getResources().getInteger(R.integer.lucky_group_join);
    }

    public static int getSet_InviteMemberNick() {
        return getContext().getResources().getInteger(R.integer.set_invite_member_nick);
    }

    public static boolean isShowGroupNeedNumber() {
        return getContext().getResources().getBoolean(R.bool.show_group_need_number);
    }

    /** the activity type of the assisted registration under way (2 or 3) */
    public static int getAssistRegistration() {
        // A process-wide static shared by every caller, lost when the process ends.
        return assistRegistration;
    }

    public static void setAssistRegistration(int activityType) {
        assistRegistration = activityType;
    }
}
