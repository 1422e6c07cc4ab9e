/*
 * Static helpers that turn integer money amounts (in hundredths or other powers of ten) into
 * display strings, parse typed money text back into integers, convert between dp and px with the
 * system display density, mask phone numbers, names and ID numbers, and move data through Gson.
 * Most money formatters divide the long amount with BigDecimal or Arith.div, format it, then pass
 * the text through the private cleanZero to trim trailing zeros. Sign handling is done before
 * trimming: negatives are either recursed on as positives with a "-" prefix, or split into
 * getSign/getSign2 plus the absolute value. The class has no fields and every method is static.
 */
package com.business.sjds.uitl.ui;

import com.business.sjds.uitl.Arith;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.business.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative inputs, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(int dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(int pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Divides by density and rounds the same way, e.g. 28px at density 2.75 is 10.18 + 0.5,
        // truncated to 10.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 高度转换
     * 输入参数 1、图片设计的宽   2、图片设计的高    按屏幕宽度等比例换算出实际显示的高
     */
    public static int convertHeight(Context context, int width, int height) {
        // The 1.0f factor forces float division before scaling, so a 750x300 design on a 1080-wide
        // screen gives 1080 / 750 * 300 = 432.
        return (int) (CommonUtil.getScreenWidth(context) * 1.0f / width * height);
    }

    /**
     * 分转换为元
     *
     * @return 返回元
     */
    public static double cent2yuan(long cent) {
        // Dividing by 100 always terminates in decimal, so BigDecimal needs no rounding mode here;
        // 12345 gives 123.45.
        return BigDecimal.valueOf(cent).divide(BigDecimal.valueOf(100)).doubleValue();
    }

    /**
     * 转换为总积分（除以100000000，保留两位小数）
     */
    public static double cent2Integral(long cent) {
        // Division by 10^8 is exact, then setScale rounds half-up to two places, e.g. 123456789
        // becomes 1.23456789 and then 1.23.
        return new BigDecimal(String.valueOf(cent)).divide(new BigDecimal("100000000")).setScale(2,
                RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 转换为总积分 去掉后面的0
     */
    public static String cent2IntegralCleanZero(long cent) {
        // The double is turned into text before trimming, so 1.0 prints as "1.0", which cleanZero
        // reduces to "1".
        return cleanZero(String.valueOf(cent2Integral(cent)));
    }

    /**
     * 比例
     * 除以100
     */
    public static double proportion(long cent) {
        return BigDecimal.valueOf(cent).divide(BigDecimal.valueOf(100)).doubleValue();
    }

    /**
     * 分转元 去掉后面的零
     *
     * @param cent
     * @return
     */
    public static String cent2yuanNoZero(long cent) {
        if (cent == 0) return "0";
        String cent2yuanNoZero;
        // Amounts that are whole yuan are divided as integers, so 1200 gives "12" with no decimal
        // point; -1200 also ends in "00" and gives "-12".
        if (String.valueOf(cent).endsWith("00")) {
            cent2yuanNoZero = String.valueOf((cent / 100));
            return cleanZero(cent2yuanNoZero);
        } else {
            // Other amounts get two decimals in the default locale and are then trimmed, e.g. 1230
            // gives "12.30" then "12.3", while 1205 stays "12.05".
            cent2yuanNoZero = String.format("%.2f", cent2yuan(cent));
            return cleanZero(cent2yuanNoZero);
        }
    }




    /**分转元 去掉后面的零
     * 金额除以10的y次方，最终显示保留两位小数
     * 例如:
     * y=2 12345 -> 123.45
     * y=3 12345 -> 12.35
     * @param cent
     * @return
     */
    public static String cent2yuanNoZero(long cent,int y) {
        if (cent == 0) return "0";
        long num = 10;
        String symbol=getSign2(cent);
        long cent_x=Math.abs(cent);
        // num starts at 10 and is multiplied y-1 times, giving 10^y for y >= 1; a y below 1 leaves
        // it at 10.
        for(int i=1;i<y;i++){
            num=num*10;
        }
        // Only the absolute value is divided, with 2 as the scale argument, and the sign from
        // getSign2 ("-" or empty) is put back in front afterwards.
        String resultStr= Arith.div(String.valueOf(Math.abs(cent_x)),String.valueOf(num),2);


       return  symbol+ConvertUtil.cleanZero(resultStr);
    }

    /**分转元 去掉后面的零
     * 金额除以10的y次方，最终显示保留两位小数
     * type为1时加上¥符号
     * 例如:
     * y=2 type=1 12345 -> ¥123.45
     * y=3 type=1 12345 -> ¥12.35
     * @param cent
     * @return
     */
    public static String cent2yuanNoZero(long cent,int y,int type) {
        String symbolStr="";
        // Only type 1 adds a yuan sign; every other type adds none, and zero returns early with
        // that symbol, so cent 0 and type 1 gives "¥0".
        switch (type){
            case 1:
                symbolStr="¥";
                break;
        }
        if (cent == 0) return symbolStr+"0";
        long num = 10;
        String symbol=getSign2(cent);
        long cent_x=Math.abs(cent);
        for(int i=1;i<y;i++){
            num=num*10;
        }
        String resultStr= Arith.div(String.valueOf(Math.abs(cent_x)),String.valueOf(num),2);


        // The minus sign goes before the currency symbol, so a negative amount with type 1 starts
        // with "-¥".
        return  symbol+symbolStr+ConvertUtil.cleanZero(resultStr);
    }

    /**分转元 去掉后面的零
     * 金额除以10的y次方，最终显示保留两位小数
     * fromAt为true时加上正负号
     * 例如:
     * y=2 fromAt=true 12345 -> +123.45
     * y=3 fromAt=false 12345 -> 12.35
     * @param cent
     * @return
     */
    public static String cent2yuanNoZero(long cent,int y,boolean fromAt) {
        if (cent == 0) return "0";
        long num = 10;
        for(int i=1;i<y;i++){
            num=num*10;
        }
        // With fromAt set, getSign prefixes "+" for positives and "-" for negatives; zero never
        // reaches it because of the early return. Without it, only the absolute value is
        // formatted, so the sign is dropped.
        if(fromAt){
            String symbol=getSign(cent);
            String resultStr= Arith.div(String.valueOf(Math.abs(cent)),String.valueOf(num),2);
            return  symbol+ConvertUtil.cleanZero(resultStr);
        }else {
            String resultStr= Arith.div(String.valueOf(Math.abs(cent)),String.valueOf(num),2);
        return  ConvertUtil.cleanZero(resultStr);}


    }

    /**分转元 去掉后面的零 非负数前加+号
     * 例如:12345分-> +123.45
     * @param cent
     * @return
     */
    public static String cent2yuanNoZeroSymbol(long cent) {
        // Only negatives skip the prefix, so zero becomes "+0" since cent2yuanNoZero(0) returns
        // "0".
        if (cent < 0) {
            return cent2yuanNoZero(cent);
        }else {
            return "+"+cent2yuanNoZero(cent);
        }
    }


    /**分转元 去掉后面的零
     * 保留两位小数点，取绝对值
     * 例如:12345分 -> 123.45
     * @param cent
     * @return
     */
    public static String cent2yuanNoZero2(long cent) {
        if (cent == 0) return "0";
        String cent2yuanNoZero;
        // Same steps as cent2yuanNoZero(long) but on the absolute value, so -1230 gives "12.3".
        long centAbs=Math.abs(cent);
        if (String.valueOf(centAbs).endsWith("00")) {
            cent2yuanNoZero = String.valueOf((centAbs / 100));
            return cleanZero(cent2yuanNoZero);
        } else {
            cent2yuanNoZero = String.format("%.2f", cent2yuan(centAbs));
            return cleanZero(cent2yuanNoZero);
        }
    }

    /**
     * 获取文字和金额之间的转换
     *
     * @param cent
     * @return
     */
    public static String centToCurrency(Context context, long cent) {
        // Zero returns "¥0"; a null context falls back to a fixed "¥" format.
        if (cent == 0) return "¥0";
        // Negatives recurse on the positive amount and prepend "-", so the minus ends up before
        // the currency prefix.
        if (cent < 0)
            return cleanZero("-" + centToCurrency(context, -cent));
        if (context == null) {
            return cleanZero(String.format("¥%.2f", cent2yuan(cent)));
        } else {
            // With a context both the currency prefix and the number format come from the currency
            // and format_money string resources, so the output depends on those values; without
            // one, a fixed two-decimal ¥ format is used.
            return cleanZero(context.getResources().getString(R.string.currency) + String.format(context.getResources().getString(R.string.format_money), cent2yuan(cent)));
        }
    }

    /*
      * 获取文字和金额之间的转换
      *
      * @param cent
      * @return
      */
    public static String centToAddSymbols(long cent) {

        if (cent == 0) return "¥0";
        if (cent < 0)
            return cleanZero(String.format("-¥%.2f", cent2yuan(Math.abs(cent))));
        // Positives always get "+" and the sign is written before ¥, e.g. 1230 gives "+¥12.3" and
        // -1230 gives "-¥12.3".
        return cleanZero(String.format("+¥%.2f", cent2yuan(cent)));
    }
    /*
      * 获取文字和金额之间的转换 不添加货币符号
      *
      * @param cent
      * @return
      */
    public static String centToAddSymbols2(long cent) {

        if (cent == 0) return "0";
        // Same signs and trimming as centToAddSymbols but with no ¥, e.g. -1205 gives "-12.05".
        if (cent < 0)
            return cleanZero(String.format("-%.2f", cent2yuan(Math.abs(cent))));
        return cleanZero(String.format("+%.2f", cent2yuan(cent)));
    }

    /**
     * 获取文字和金额之间的转换,代币
     *
     * @param cent
     * @return
     */
    public static String centToCurrency2(Context context, long cent) {
        if (cent == 0) return "0元";
        if (cent < 0)
            return cleanZero("-" + centToCurrency2(context, -cent));
        if (context == null) {
            // The null-context branch keeps the ¥ prefix and also appends 元, while the context
            // branch uses only format_money plus 元; trimming runs before 元 is appended so
            // cleanZero sees the number's end.
            return cleanZero(String.format("¥%.2f", cent2yuan(cent))) + "元";
        } else {
            return cleanZero(String.format(context.getResources().getString(R.string.format_money), cent2yuan(cent))) + "元";
        }
    }




    /**
     * 获取文字和金额之间的转换
     *
     * @param context
     * @param cent
     * @return
     */
    public static String centToCurrencyNoZero(Context context, long cent) {
        if (cent == 0) return "0";
        String moneyZeroStr = centToCurrency(context, cent);
        // Removing ".00" first strips whole-yuan decimals before cleanZero trims what remains.
        moneyZeroStr = moneyZeroStr.replace(".00", "");
        return cleanZero(moneyZeroStr);
    }

    /**
     * 元金额的每一位数字都用?代替
     */
    public static String cent2QM(long cent) {
        // Integer division drops the fen, so 12345 gives "123" and three question marks; amounts
        // under 100 still give one mark for "0", and a minus sign counts as a character.
        String numStr = String.valueOf(cent / 100);
        StringBuilder numStrBuild = new StringBuilder();
        for (int i = 0; i < numStr.length(); i++) {
            numStrBuild.append("?");
        }
        return numStrBuild.toString();
    }


    /**
     * Json对象转换为List<String>方法
     *
     * @param jsonArray
     * @return
     */
    public static ArrayList<String> json2StringList(JsonElement jsonArray) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type at runtime so
        // Gson can build a list of strings.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(jsonArray, type);
    }

    /**
     * 将下面的obj对象转换为Map
     *
     * @param obj
     * @return
     */
    public static Map<String, String> objToMap(Object obj) throws JSONException {
        Map<String, String> map = new HashMap<String, String>();
        // Round-trips through Gson JSON, so keys are the serialized field names, fields Gson omits
        // (such as nulls by default) are absent, and nested objects or arrays become their JSON
        // text via toString.
        JSONObject jsonObject = new JSONObject(new Gson().toJson(obj));
        Iterator iterator = jsonObject.keys();
        String key = null;
        String value = null;
        while (iterator.hasNext()) {
            key = iterator.next().toString();
            value = jsonObject.get(key).toString();
            map.put(key, value);
        }
        return map;
    }

    /**
     * 电话号掩码
     *
     * @param phone
     * @return
     */
    public static String maskPhone(String phone) {
        // Keeps the first three characters and everything from index 7, hiding indices 3 to 6; a
        // string shorter than 7 characters throws StringIndexOutOfBoundsException.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        // Keeps only the first character and always appends two asterisks, whatever the name's
        // length.
        return name.substring(0, 1) + "**";
    }

    public static String convertWeight(long v) {
        if (v == 0) return "无";
        // Input is in grams: below 1000 it prints as an integer, otherwise as kilograms with two
        // decimals, e.g. 1500 gives "1.50千克"; negatives take the gram branch.
        if (v < 1000) {
            return v + "克";
        } else {
            return String.format("%.2f千克", v / 1000F);
        }
    }


    /**
     * 将价钱字符串转换为以分为单位的long，非正数返回0
     *
     * @param money
     * @return
     */
    public static long stringMoney2Long(String money) {
        if (TextUtils.isEmpty(money) || money.equals(".")) {
            return 0;
        } else if (!isNumber(money)) {
            return 0;
        } else {
            // Commas are stripped because isNumber accepts thousand separators such as "1,234.5".
            double doubleMoney = Double.parseDouble(money.replace(",", ""));
            if (doubleMoney > 0) {
                // Adding 0.005 before longValue truncates offsets binary float error: 0.29 * 100
                // alone is 28.999..., but 0.295 * 100 truncates to 29. Non-positive input ends up
                // as 0.
                doubleMoney = doubleMoney + 0.005;
            } else {
                doubleMoney = 0;
            }
            return new Double(doubleMoney * 100).longValue();
        }
    }

    /**
     * 元转换成分
     *
     * @param yuan
     * @return
     */
    public static long yuan2cent(String yuan) {

        // Whole yuan only: text with a decimal point or commas makes parseLong throw
        // NumberFormatException.
        return Long.parseLong(yuan) * 100;
    }

    /**
     * 验证输入为数字
     *
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        // Accepts an optional minus, then either plain digits or comma-grouped thousands, then at
        // most two decimals; "1,234.56" and "-12" match, "1.234" and ".5" do not.
        String reg = "^-?([0-9]+|[0-9]{1,3}(,[0-9]{3})*)(\\.[0-9]{1,2})?$";
        return Pattern.compile(reg).matcher(str).matches();
    }


    /**
     * 保留前四后四
     *
     * @param idCard
     * @return
     */
    public static String idCard2xing(String idCard) {
        // Keeps the first four characters and everything from index 14 with ten asterisks between,
        // so an 18-character number shows four at each end; anything shorter than 14 throws.
        return new StringBuffer().append((idCard.substring(0, 4)))
                .append("**********")
                .append(idCard.substring(14))
                .toString();
    }


    /**
     * Trims a trailing ".0" or ".00", or else one trailing zero after a decimal point, so "1.50"
     * becomes "1.5" and "12.00" becomes "12"; text without a dot is returned unchanged.
     */
    private static String cleanZero(String num) {

        if (num.equals("0")) {
            return num;
        }
        if (num.endsWith(".0")) {
            num = num.replace(".0", "");
        } else if (num.endsWith(".00")) {
            num = num.replace(".00", "");
        } else if (num.contains(".")) {
            if (num.endsWith("0")) {
                num = num.substring(0, num.length() - 1);
            }
        }
        return num;
    }


    /**
     * DecimalFormat puts its minus after the ¥ prefix, so -1230 gives "¥-12.3".
     */
    public static String formatToSepAra(long intActual) {

        // "#,##0.00" groups thousands, e.g. 100000 gives "1,000.00", which cleanZero turns into
        // "1,000".
        DecimalFormat decimal = new DecimalFormat("#,##0.00");
        return "¥" + cleanZero(decimal.format(cent2yuan(intActual)));
    }


    public static String formatToSepAra2(long intActual) {

        DecimalFormat decimal = new DecimalFormat("#,##0.00");
        // Unlike formatToSepAra this drops the sign and keeps both decimals, so -100000 gives
        // "¥1,000.00".
        return "¥"+decimal.format(cent2yuan(Math.abs(intActual)));
    }




    /**
     * Same validation as stringMoney2Long, but scales by 10^decimal from getDecimal instead of a
     * fixed 100.
     */
    public static long stringMoneyDecimal(String money, int decimal) {
        if (TextUtils.isEmpty(money) || money.equals(".")) {
            return 0;
        } else if (!isNumber(money)) {
            return 0;
        } else {
            double doubleMoney = Double.parseDouble(money.replace(",", ""));

            // Rounds to the nearest unit, so 0.29 with decimal 2 gives 29; negatives are kept.
            return Math.round(doubleMoney * getDecimal(decimal));
        }
    }


    /**
     * 判断字符串是否为纯数字
     */
    public static boolean getMatcherInt(String str) {
        boolean flag;
        // One or more ASCII digits only, with no sign, separator or decimal point; the result is
        // also printed to standard output.
        String rpcs = "[0-9]{1,}";
        Pattern r = Pattern.compile(rpcs);
        Matcher m = r.matcher(str);
        flag = m.matches();
        if (flag) {
            System.out.println("该字符串是纯数字");
        } else {
            System.out.println("该字符串不是纯数字");
        }

        return flag;
    }



    /**返回10的digit次方
     *
     * @param digit
     * @return
     */
    public static long getConversion(int digit) {
        // Computes 10^digit by repeated multiplication for digit >= 1; digit 0 or below still
        // returns 10, and a digit above 18 overflows long.
        long num = 10;
        for (int i = 1; i < digit; i++) {
            num = num * 10;
        }
        return num;
    }
    /*返回10的decimal次方*/
    public static long getDecimal(int decimal) {
        // Same loop as getConversion, so getDecimal(2) is 100.
        long num = 10;
        for (int i = 1; i < decimal; i++) {
            num = num * 10;
        }
        return num;
    }/*获取正负号*/
    /**
     * Zero counts as positive and gets "+".
     */
    public static String getSign(long moneyCent) {
        String sign = "";
        if (moneyCent >= 0) {
            sign = "+";
        } else if (moneyCent < 0) {
            sign = "-";
        }
        return sign;
    } /*获取正负号*/
    /**
     * Returns "-" for negatives and an empty string for zero and positives.
     */
    public static String getSign2(long moneyCent) {
        String sign = "";
        if (moneyCent >= 0) {
            sign = "";
        } else if (moneyCent < 0) {
            sign = "-";
        }
        return sign;
    }


}
