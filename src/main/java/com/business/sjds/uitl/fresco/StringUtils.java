/*
 * Text helpers for TextViews: HTML-coloured spans, strikethrough, space padding, copying to the
 * clipboard and MD5 hashing. The setHtml overloads assemble a markup string and pass it to
 * getHtmlCharSequence, which chooses the Html.fromHtml form the running SDK supports.
 */
package com.business.sjds.uitl.fresco;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.galrirex.util.ToastUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {

    /**
     * Plain text, then coloured text (color is hex without '#'; empty means no colour), then plain
     * text again.
     */
    public static CharSequence setHtml(String before, String color, String colored, String after) {
        // The parts are joined as markup without escaping, so any '<' or '&' in before, colored or
        // after is parsed as HTML.
        String middle = TextUtils.isEmpty(color) ? colored : "<font color='#" + color + "'>" + colored + "</font>";
        return getHtmlCharSequence(before + middle + after);
    }

    public static CharSequence setHtml(String before, String color, String colored) {
        return setHtml(before, color, colored, "");
    }

    public static CharSequence getHtmlCharSequence(String html) {
        // API 24 and later take the flag form; FROM_HTML_MODE_LEGACY gives the same result as the
        // one-argument call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Strikes the text through, for options that cannot be chosen.
     */
    public static void setFlagsX(TextView tv) {
        // setFlags replaces every paint flag, so anti-aliasing is kept but any other flags the
        // view had, such as underline, are dropped.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * As many spaces as cover width pixels at the given text size.
     */
    public static String getSpacesWithLength(int width, int textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        float spaceWidth = paint.measureText(" ");
        // A zero space width gives no spaces. Otherwise the count rounds up, for example a width
        // of 25 with 6-pixel spaces gives ceil(4.17) = 5 spaces.
        int count = spaceWidth > 0 ? (int) Math.ceil(width / spaceWidth) : 0;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(' ');
        }
        return builder.toString();
    }

    public static void clipData(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.success("复制成功");
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text, 32 characters.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes BigInteger read the digest as unsigned, and %032x puts back the
            // leading zeros that BigInteger drops.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
