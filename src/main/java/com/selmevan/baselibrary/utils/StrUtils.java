package com.selmevan.baselibrary.utils;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Text and number helpers for the app's labels.
 */
public class StrUtils {

    private static Typeface numTypeface;

    /**
     * Shows the view's digits in the app's number typeface (condensed bold sans).
     */
    public static void numTypeFace(TextView textView) {
        if (numTypeface == null) {
            numTypeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        }
        textView.setTypeface(numTypeface);
    }

    public static void setTextBold(TextView textView, boolean bold) {
        textView.getPaint().setFakeBoldText(bold);
        textView.invalidate();
    }

    /**
     * @return the number the text holds, or 0 for empty or non-numeric text
     */
    public static BigDecimal str2Num(String str) {
        if (TextUtils.isEmpty(str)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(str.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * @return the text's number cut to an int (0 for empty or non-numeric text)
     */
    public static int str2Int(String str) {
        return str2Num(str).intValue();
    }

    /**
     * The value (a number or its text) formatted with a float pattern such as "%.2f".
     */
    public static String preNumValue(Object value, String format) {
        return String.format(Locale.US, format, str2Num(String.valueOf(value)).doubleValue());
    }

    /**
     * Drops the last count characters (all of them if the text is shorter).
     */
    public static String cutEnd(String str, int count) {
        if (str == null) {
            return null;
        }
        return str.substring(0, Math.max(0, str.length() - count));
    }

    /**
     * The text in the given colour, as HTML for Html.fromHtml.
     */
    public static String colorStr(String str, String color) {
        return "<font color='" + color + "'>" + str + "</font>";
    }

    /**
     * A count with its unit; from 10 000 up in 万 with one decimal (12 345 -> "1.2万").
     */
    public static String formatReadCount(int count, String unit) {
        if (count >= 10000) {
            return new BigDecimal(count).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).toPlainString() + "万" + unit;
        }
        return count + unit;
    }

    /**
     * The date part (yyyy-MM-dd) of a "yyyy-MM-dd HH:mm:ss" time; other text is returned as is.
     */
    public static String formatReadTime(String time) {
        if (time != null && time.length() > 10 && time.charAt(4) == '-') {
            return time.substring(0, 10);
        }
        return time;
    }

    /**
     * Hides the middle four digits of an 11-digit phone number (13812345678 -> 138****5678).
     */
    public static String phoneMask(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
