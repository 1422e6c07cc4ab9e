/*
 * Stores the login token in the private "session" preferences file and derives the login state
 * from it. Every read goes to SharedPreferences; the object keeps no cached copy.
 */
package com.galrirex.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galrirex.util.JPushUtil;
import com.galrirex.util.Utils;

/**
 * The signed-in member's session, kept in the app's preferences.
 */
public class SessionUtil {
    private static final String PREFERENCES = "session";
    private static final String OAUTH_TOKEN = "oauthToken";
    private static SessionUtil instance;

    public static synchronized SessionUtil getInstance() {
        if (instance == null) {
            instance = new SessionUtil();
        }
        return instance;
    }

    public static SharedPreferences getSharedPreferences() {
        return Utils.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getOAuthToken() {
        // Returns "" when no token was ever saved, which isLogin and the ServiceManager
        // interceptor treat as signed out.
        return getSharedPreferences().getString(OAUTH_TOKEN, "");
    }

    public void setOAuthToken(String token) {
        getSharedPreferences().edit().putString(OAUTH_TOKEN, token).commit();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getOAuthToken());
    }

    public void logoutRemove() {
        // commit writes synchronously, so the next request already goes out without the token; the
        // push alias is removed afterwards.
        getSharedPreferences().edit().remove(OAUTH_TOKEN).commit();
        JPushUtil.deleteAlias(Utils.getContext());
    }
}
