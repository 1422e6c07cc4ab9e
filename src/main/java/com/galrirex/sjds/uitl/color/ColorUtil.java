/*
 * Turns hex color strings into color ints for views, accepting only #RGB or #RRGGBB and expanding
 * the short form before Color.parseColor.
 */
package com.galrirex.sjds.uitl.color;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

public class ColorUtil {

    public static void setBackground(View view, String color){
        view.setBackgroundColor(ColorUtil.getColor(color,"#FFFFFF"));
    }

    public static int getColor(String colorCode, String defaultColor) {
        // An empty or malformed code falls back to defaultColor, which is not checked, so it must
        // itself be a valid #RGB or #RRGGBB string.
        if (!TextUtils.isEmpty(colorCode) && IsColor(colorCode))
            return Color.parseColor(getColor(colorCode));

        return Color.parseColor(getColor(defaultColor));
    }

    public static void setTextColor(TextView textView, String colorCode){
        if(textView==null) return;
        // An invalid or empty code leaves the text color unchanged.
        if (!TextUtils.isEmpty(colorCode) && IsColor(colorCode))
            textView.setTextColor(Color.parseColor(getColor(colorCode)));
    }

    public static boolean IsColor(String color) {
        return Pattern.matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$", color);
    }

    private static String getColor(String color){
        // Only the 4-character short form is expanded: splitting "#abc" on # gives ["", "abc"],
        // and each digit is doubled to make "#aabbcc"; every other string passes through
        // unchanged.
        if(color.length() == 4){
            String newColor = "#";
            String[] colorStrs = color.split("#");
            for (int i = 0; i < colorStrs[1].length(); i++) {
                newColor += colorStrs[1].substring(i,i+1) +colorStrs[1].substring(i,i+1);
            }
            color = newColor;
        }
        return color;
    }



}
