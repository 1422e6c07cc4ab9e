// Stand-in for sobot chat's StringUtils (library not served).
package com.sobot.chat.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
