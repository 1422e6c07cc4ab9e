// Stand-in for sobot chat's SobotApi (library not served; a customer-service chat): there is no chat server here, so no chat opens.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public class SobotApi {

    public static void startSobotChat(Context context, Information information) {
    }
}
