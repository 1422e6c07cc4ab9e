package com.galrirex.sjds.uitl.ui;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class ValidateUtil {


    /**
     * 验证手机号码是否合法
     */
    public static boolean isPhone(String strPhone) {
        // Checks length only, so any six characters such as "abcdef" pass.
        return !TextUtils.isEmpty(strPhone) && strPhone.length() > 5;
    }

    /**
     * 身份证号验证:15位或18位数字
     *
     * @param idCard
     */

    public static boolean isIdCard(String idCard) {

        // An 18-character ID may end in X; a null idCard throws.
        return Pattern.matches("(^\\d{17}[\\dXx]$)|(^\\d{15}$)", idCard);

    }

    /***
     * 验证网址的合法性
     * @param url
     * @return
     */

    public static boolean isUrl(String url) {

        return Pattern.matches(
                "http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?", url);

    }

    /**
     * 验证金额是否合法:最多两位小数
     *
     * @param money
     * @return
     */
    public static boolean isMoney(String money) {
        // Accepts "12." and "12.5", rejects "12.345" and ".5".
        return Pattern.matches("^\\d+(\\.)?(\\d{1,2})?$", money);

    }


}
