/*
 * Stores and reads small app settings in SharedPreferences under the keys from
 * ConstantUtil.PreferenceKey, using Gson to turn objects to and from JSON. Each setter pairs with
 * the getter of the same name, and getters fall back to 0, null or an empty object when nothing
 * usable is stored.
 */
package com.galrirex.sjds.uitl.constant;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.app.MyApplication;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.user.Configs;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.permission.SPUtils;
import com.galrirex.util.LogUtil;

public class PreferenceUtil {

    public static void setFirst(int first) {
        // commit() writes synchronously, so the value is saved by the time this returns.
        SessionUtil.getSharedPreferences().edit().putInt(ConstantUtil.PreferenceKey.first, first).commit();
    }

    public static int getFirst() {
        return SessionUtil.getSharedPreferences().getInt(ConstantUtil.PreferenceKey.first, 0);
    }

    public static void setUser(User user) {
        // A null user is ignored, leaving any stored user in place.
        if (user == null) return;
        SPUtils.put(MyApplication.getContext(), ConstantUtil.PreferenceKey.USER, new Gson().toJson(user));
    }

    public static User getUser() {
        // Returns null when nothing was saved; the user is stored through SPUtils rather than the
        // SessionUtil preferences used by the other entries.
        String jSon = (String) SPUtils.get(MyApplication.getContext(), ConstantUtil.PreferenceKey.USER, "");
        if (TextUtils.isEmpty(jSon)) return null;
        return new Gson().fromJson(jSon, User.class);
    }

    public static void setShopMoneyControl(String shopMoneyControl) {
        // toJson on a String stores it quoted and escaped, so {"a":1} becomes "{\"a\":1}", which
        // is why the getter decodes twice.
        SessionUtil.getInstance().getSharedPreferences().edit().putString(ConstantUtil.PreferenceKey.ShopMoneyControl, new Gson().toJson(shopMoneyControl)).commit();
    }

    /**
     * Never returns null: an empty value, a parse failure, a null result or shopGoldStatus 0 all
     * yield a fresh ConfigInfo, so to callers a disabled setting looks the same as a missing one.
     */
    public static ConfigInfo getShopMoneyControl() {
        String shopMoneyControl = SessionUtil.getInstance().getSharedPreferences().getString(ConstantUtil.PreferenceKey.ShopMoneyControl, "");
        LogUtil.longlog("getShopMoneyControl:" + "1");
        if (TextUtils.isEmpty(shopMoneyControl)) {
            return new ConfigInfo();
        }
        LogUtil.longlog("getShopMoneyControl2:" + shopMoneyControl);

        try {
            // 去掉 toJson 带来的外层引号与转义
            shopMoneyControl = new Gson().fromJson(shopMoneyControl, String.class);
            ConfigInfo shopMoneyControlInfo = new Gson().fromJson(shopMoneyControl, ConfigInfo.class);
            if (shopMoneyControlInfo == null) {
                LogUtil.longlog("getShopMoneyControl4:");
                return new ConfigInfo();
            }
            if (shopMoneyControlInfo.shopGoldStatus == 0) {
                LogUtil.longlog("getShopMoneyControl5:");
                return new ConfigInfo();
            }
            return shopMoneyControlInfo;
        } catch (Exception e) {
            LogUtil.longlog("getShopMoneyControl3:");
            return new ConfigInfo();
        }
    }

    public static void setProductSaleControl(int sale) {
        SessionUtil.getSharedPreferences().edit().putInt(ConstantUtil.PreferenceKey.Sale, sale).commit();
    }

    public static int getProductSaleControl() {
        return SessionUtil.getSharedPreferences().getInt(ConstantUtil.PreferenceKey.Sale, 0);
    }

    public static void setPopOrderConfig(String configStr) {
        // Stored as given, without the extra encoding used for the shop money control, so the
        // getter parses it only once.
        SessionUtil.getSharedPreferences().edit().putString(ConstantUtil.PreferenceKey.PopOrderConfig, configStr).commit();
    }

    public static Configs getPopOrderConfig() {
        String configStr = SessionUtil.getSharedPreferences().getString(ConstantUtil.PreferenceKey.PopOrderConfig, "");
        if (TextUtils.isEmpty(configStr)) {
            return new Configs();
        }

        // A null parse result is replaced by a new Configs, so callers never get null from this
        // path.
        Configs config = GsonJsonUtil.getEntity(configStr, Configs.class);
        if (config == null) {
            config = new Configs();
        }
        return config;
    }
}
