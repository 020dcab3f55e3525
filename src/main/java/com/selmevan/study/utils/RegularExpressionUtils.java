package com.selmevan.study.utils;

import java.util.regex.Pattern;

/**
 * Input checks and masks.
 */
public class RegularExpressionUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    public static boolean isNumber(String text) {
        return text != null && Pattern.matches("^\\d+$", text);
    }

    /**
     * Hides the middle four digits of a mobile number: 13812345678 gives 138****5678. Other text
     * is returned unchanged.
     */
    public static String replacePhone(String phone) {
        if (!isPhone(phone)) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
