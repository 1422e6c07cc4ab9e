/*
 * Opens a Sobot customer-service chat, filling the visitor's profile from the stored user when one
 * is logged in.
 */
package com.business.sjds.uitl.kf;

import android.content.Context;

import com.business.R;
import com.business.sjds.entity.User;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.galrirex.util.Utils;
import com.sobot.chat.SobotApi;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.api.model.Information;

import java.util.HashMap;

public class CSUtils {
    public static void  start(Context mContext,String remark){
        Information information = new Information();
        information.setApp_key(Utils.getKF());
        User user = PreferenceUtil.getUser();
        // Without a stored user only the app key is sent, so the remark and the satisfaction
        // prompt are also left unset.
        if(user!=null){
            information.setPartnerid(user.memberId);
            information.setUser_nick(user.nickName);
            information.setUser_name(user.realName);
            information.setUser_tels(user.phone);
            information.setFace(user.avatar);

            // Extra key-value fields carry the real name, phone and level name under Chinese
            // labels.
            HashMap<String,String> params= new HashMap<String,String>();
            params.put("姓名",user.realName);
            params.put("电话",user.phone);
            params.put("类别",user.levelName);
            information.setParams(params);
            information.setRemark(remark);
            information.setShowSatisfaction(true);
        }


        // These are static Sobot settings, so they apply to every chat opened afterwards, not just
        // this one.
        SobotUIConfig.sobot_chat_right_bgColor = R.color.color_black_blue;  //用户端气泡背景颜色
        SobotUIConfig.sobot_chat_left_link_textColor = R.color.color_black_blue;  //客服端气泡链接字体颜色
        SobotApi.startSobotChat(mContext,information);
    }
    public static void  start(Context mContext){
       // Same as the two-argument start with an empty remark.
       start(mContext,"");
    }
}
