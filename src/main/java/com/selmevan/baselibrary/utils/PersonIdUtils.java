package com.selmevan.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks mainland China resident identity card numbers.
 */
public class PersonIdUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * True for an 18-character number (17 digits, a valid birth date, and the right check
     * character, digit or X) or an old 15-digit one with a valid birth date.
     */
    public static boolean isValidatedAllIdcard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.toUpperCase(Locale.ROOT);
        if (id.length() == 15) {
            return id.matches("\\d{15}") && isDate("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.matches("\\d{17}[\\dX]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date.getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
