package com.business.sjds.uitl.ui;

import android.view.View;
import android.widget.TextView;

import com.business.sjds.entity.product.ExtInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Times are epoch milliseconds unless said otherwise.
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24 * 60 * 60 * 1000L;

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return date2String(new Date(millis), pattern);
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date string2Date(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getDateString(long millis) {
        return millis2String(millis, "yyyy-MM-dd HH:mm");
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    /**
     * The span between two times in units from days down to milliseconds, at most precision units
     * (1 = days only ... 5 = down to milliseconds), e.g. "1天2小时5分钟". Null for precision below 1.
     */
    public static String getFitTimeSpan(long millis1, long millis2, int precision) {
        if (precision <= 0) {
            return null;
        }
        precision = Math.min(precision, 5);
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        long[] unitLength = {DAY, 60 * 60 * 1000L, 60 * 1000L, 1000L, 1L};
        long span = Math.abs(millis1 - millis2);
        if (span < unitLength[precision - 1]) {
            return 0 + units[precision - 1];
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < precision; i++) {
            if (span >= unitLength[i]) {
                builder.append(span / unitLength[i]).append(units[i]);
                span %= unitLength[i];
            }
        }
        return builder.toString();
    }

    /**
     * Whole days in a span of milliseconds.
     */
    public static int getDay(long millis) {
        return (int) (millis / DAY);
    }

    /**
     * A duration in seconds as mm:ss, e.g. 75 gives "01:15".
     */
    public static String getVoiceTime(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * True while the given time (an end or expiry) is still ahead.
     */
    public static boolean getTimeCompareSize(long endMillis) {
        return System.currentTimeMillis() < endMillis;
    }

    /**
     * True while the given start time has not come yet.
     */
    public static boolean getTimeCompareStart(long startMillis) {
        return System.currentTimeMillis() < startMillis;
    }

    /**
     * Milliseconds from now until the given time.
     */
    public static long getMillisToDate(long millis) {
        return millis - System.currentTimeMillis();
    }

    /**
     * For a seckill session: labels tvTag with what the countdown counts to and returns the
     * milliseconds left (to the start before it, to the end while it runs, 0 once it is over).
     * The countdown view shows only while there is time left.
     */
    public static long getCountTime(ExtInfo extInfo, TextView tvTag, View countDown) {
        long left = getTimeLeft(extInfo);
        tvTag.setText(getTimeCompareStart(extInfo.startDate) ? "距开始" : left > 0 ? "距结束" : "已结束");
        countDown.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
        return left;
    }

    /**
     * For one seckill product: writes its state into tv (type 0 a tag, type 1 the buy button) and
     * returns the milliseconds left as getCountTime does.
     */
    public static long getCountTimeItem(ExtInfo extInfo, TextView tv, View countDown, int type) {
        long left = getTimeLeft(extInfo);
        if (getTimeCompareStart(extInfo.startDate)) {
            tv.setText("即将开始");
        } else if (left > 0) {
            tv.setText(type == 1 ? "马上抢" : "抢购中");
        } else {
            tv.setText("已结束");
        }
        if (countDown != null) {
            countDown.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
        }
        return left;
    }

    private static long getTimeLeft(ExtInfo extInfo) {
        long now = System.currentTimeMillis();
        if (now < extInfo.startDate) {
            return extInfo.startDate - now;
        }
        return Math.max(extInfo.endDate - now, 0);
    }
}
