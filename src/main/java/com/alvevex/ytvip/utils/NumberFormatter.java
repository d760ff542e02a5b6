package com.alvevex.ytvip.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Progress text from the server (e.g. "37.5") as a whole number for a progress bar and as display
 * text; text that is not a number counts as 0.
 */
public class NumberFormatter {

    /**
     * "37.5" gives 37; empty or bad text gives 0.
     */
    public static int toInt(String number) {
        BigDecimal value = parse(number);
        return value == null ? 0 : value.intValue();
    }

    /**
     * "37.5" gives "37.5" and "40.0" gives "40"; empty or bad text gives "0".
     */
    public static String format(String number) {
        BigDecimal value = parse(number);
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal parse(String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        try {
            return new BigDecimal(number.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
