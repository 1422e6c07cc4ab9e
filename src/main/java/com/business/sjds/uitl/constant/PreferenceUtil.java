/*
 * Persists small pieces of app state in the session's SharedPreferences: a first-run flag, the
 * logged-in user, several int switches, two JSON config blobs and the coin list. Setters write
 * with commit(), which blocks until the write finishes, so a getter called right afterwards sees
 * the new value. Getters fall back to a default (0, "0", null for the user, or a new empty object)
 * when nothing is stored, and the JSON getters also fall back when parsing yields null. All keys
 * come from ConstantUtil, so the two files must agree on them.
 */
package com.business.sjds.uitl.constant;

import android.text.TextUtils;

import com.business.sjds.entity.User;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.Configs;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.permission.SPUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.galrirex.http.SessionUtil;
import com.galrirex.util.JPushUtil;
import com.galrirex.util.LogUtil;
import com.galrirex.util.Utils;

import java.lang.reflect.Type;
import java.util.List;

public class PreferenceUtil {
    public static void setFirst(int value) {
        SessionUtil.getSharedPreferences().edit().putInt(ConstantUtil.PreferenceKey.first, value).commit();
    }

    /**
     * Returns 0 until setFirst has been called at least once.
     */
    public static int getFirst() {
        return SessionUtil.getSharedPreferences().getInt(ConstantUtil.PreferenceKey.first, 0);
    }

    /**
     * A null user is ignored and any previously saved user stays in place. The push alias is set
     * from memberId before the JSON is saved, so the alias changes even if the save that follows
     * throws.
     */
    public static void setUser(User user) {
        if (user == null) {
            return;
        }

        JPushUtil.setAlias(Utils.getContext(), user.memberId);
        SPUtils.put(Utils.getContext(), ConstantUtil.PreferenceKey.USER, new Gson().toJson(user));

    }

    /**
     * Reads through SPUtils, matching setUser, and returns null when nothing was saved; otherwise
     * each call parses the JSON into a new User object.
     */
    public static User getUser() {
       String  strJson=  (String) SPUtils.get(Utils.getContext(), ConstantUtil.PreferenceKey.USER,"");

       if(TextUtils.isEmpty(strJson)){
           return  null;
       }else{
           return new Gson().fromJson(strJson, User.class);
       }

    }
    /**
     * Calling toJson on a String produces a quoted, escaped JSON string literal, so the stored
     * value is wrapped once more and getShopMoneyControl must unwrap it before parsing.
     */
    public static void setShopMoneyControl(String key) {

        Gson gson = new Gson();
        SessionUtil.getInstance().getSharedPreferences().edit().putString(ConstantUtil.PreferenceKey.ShopMoneyControl,gson.toJson(key)).commit() ;
    }


    /**
     * Every failure path (nothing stored, a parse exception, or a null result) returns a fresh
     * ConfigInfo with default fields.
     */
    public static ConfigInfo getShopMoneyControl() {
        ConfigInfo configInfo;
        String content= SessionUtil.getInstance().getSharedPreferences().getString(ConstantUtil.PreferenceKey.ShopMoneyControl,"");
         LogUtil.longlog("getShopMoneyControl:1");
        if(TextUtils.isEmpty(content)){
            configInfo=new  ConfigInfo();

            return  configInfo;
        }
        LogUtil.longlog("getShopMoneyControl2:"+content);
        // stored value is a JSON string wrapping escaped JSON; unwrap it
        // Following the example, reading "{\"a\":1}" back as a JSON string gives {"a":1}, with
        // every Gson escape sequence restored to its original character.

        try {
            content=new Gson().fromJson(content, String.class);
            configInfo=  new Gson().fromJson(content, ConfigInfo.class);
            if(configInfo==null){
                configInfo=new  ConfigInfo();
                LogUtil.longlog("getShopMoneyControl4:");
                return  configInfo;
            }

            // A parsed config with shopGoldStatus 0 is replaced by a blank ConfigInfo, so its
            // other stored fields are dropped; with shopGoldStatus 1 the parsed object is returned
            // unchanged.
            if( configInfo.shopGoldStatus==0){
                LogUtil.longlog("getShopMoneyControl5:");
                configInfo=new  ConfigInfo();
            }
            return  configInfo;
        }catch (Exception e){
            configInfo=new  ConfigInfo();
            LogUtil.longlog("getShopMoneyControl3:");
            return  configInfo;
        }
    }

    /**
     * With opType 1, key is stored; any other opType ignores key and reads the stored value,
     * defaulting to 0. The result is true unless the value is 1, so storing 1 returns false, and
     * reading when nothing is stored returns true.
     */
    public static boolean setMemberLevelLabelContro(int key, int opType) {
        if(opType==1){
           SessionUtil.getSharedPreferences().edit().putInt(ConstantUtil.APIConfig.member_level_label_contro,key).commit();
        }else {
            key = SessionUtil.getSharedPreferences().getInt(ConstantUtil.APIConfig.member_level_label_contro,0);
        }
        return  key!=1 ? true:false;

    }
    public static void setProductSaleControl(int key) {
        SessionUtil.getSharedPreferences().edit().putInt(ConstantUtil.PreferenceKey.Sale,key).commit();


    }

    public static int getProductSaleControl( ) {
        return    SessionUtil.getSharedPreferences().getInt(ConstantUtil.PreferenceKey.Sale,0);
    }

    /**
     * The string is stored raw, without the extra JSON wrapping used for the shop money control,
     * so getPopOrderConfig parses it directly.
     */
    public static void setPopOrderConfig(String key) {


        SessionUtil.getSharedPreferences().edit().putString(ConstantUtil.PreferenceKey.PopOrderConfig,key).commit() ;
    }


    public static void setLuckGroupDetailControlConfig(String key) {


        SessionUtil.getSharedPreferences().edit().putString(ConstantUtil.PreferenceKey.luckGroupDetailControlConfig,key).commit() ;
    }
    /**
     * The default is the string "0" when nothing was stored.
     */
    public static String getLuckGroupDetailControlConfig() {
        String content= SessionUtil.getSharedPreferences().getString(ConstantUtil.PreferenceKey.luckGroupDetailControlConfig,"0");

        return content;
    }
    public static Configs getPopOrderConfig() {
        Configs configInfo;
        String content= SessionUtil.getSharedPreferences().getString(ConstantUtil.PreferenceKey.PopOrderConfig,"");
        if(TextUtils.isEmpty(content)){
            configInfo=new Configs();
            return  configInfo;
        }
        configInfo= GsonJsonUtil.getEntity(content,Configs.class);
        // A null from GsonJsonUtil.getEntity becomes an empty Configs, so callers never receive
        // null.
        if(configInfo==null){
            configInfo=new Configs();
        }
        return configInfo;
    }

    public static void setCoinList(List<CoinList> key) {

        Gson gson = new Gson();
        SessionUtil.getInstance().getSharedPreferences().edit().putString(ConstantUtil.PreferenceKey.CoinList,gson.toJson(key)).commit() ;

    }
    /**
     * Returns the first stored entry whose coinType equals the argument, or a new empty CoinList
     * when none matches or nothing is stored; with entries for types 1 and 3, asking for 2 yields
     * the empty object.
     */
    public static CoinList getCoinList(int coinType) {
        LogUtil.longlog("getCoinList:"+coinType);
        List<CoinList> coinListList;
        String content= SessionUtil.getInstance().getSharedPreferences().getString(ConstantUtil.PreferenceKey.CoinList,"");
        if(TextUtils.isEmpty(content)){
            CoinList coinList=new  CoinList();
            return  coinList;
        }
         // Guava's TypeToken supplies the generic List<CoinList> type, so Gson builds CoinList
         // elements instead of maps. Parsing is not inside a try, so malformed stored JSON throws
         // to the caller.
         Type type = new TypeToken<List<CoinList>>() {
        }.getType();
         coinListList = GsonJsonUtil.gson.fromJson(content, type);
         for(int i=0;i<coinListList.size();i++){
             if(coinListList.get(i).coinType==coinType){
                 LogUtil.longlog("getCoinList:"+GsonJsonUtil.getT(coinListList.get(i)));
                 return   coinListList.get(i);

             }
         }

        return new CoinList();
    }
    /**
     * Stores an int under any key the caller supplies, such as an APIConfig name; the getConfigs
     * overloads read it back with a default of 0 or the given def.
     */
    public static void setConfigs(String key,int value ) {
        SessionUtil.getSharedPreferences().edit().putInt(key,value).commit();


    }
    public static int getConfigs(String key ) {

        return  SessionUtil.getSharedPreferences().getInt(key,0);
    }
    public static int getConfigs(String key ,int def) {

        return  SessionUtil.getSharedPreferences().getInt(key,def);
    }



}
