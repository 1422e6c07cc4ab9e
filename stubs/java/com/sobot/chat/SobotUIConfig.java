// Stand-in for sobot chat's SobotUIConfig (library not served): the chat's colour settings.
package com.sobot.chat;

public class SobotUIConfig {
    public static int sobot_chat_right_bgColor = -1;
    public static int sobot_chat_left_link_textColor = -1;
}
