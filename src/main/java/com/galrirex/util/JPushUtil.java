/*
 * Sets or deletes this device's JPush alias, both requests using the same sequence number 1105.
 */
package com.galrirex.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushUtil {

    public static void setAlias(Context context,String alias){

        JPushInterface.setAlias(context,1105,alias);

    }


    public static void deleteAlias(Context context){

        JPushInterface.deleteAlias(context,1105);

    }

}
