package com.alvevex.common.utils;

/**
 * Older name of commonutils.TimeUtil.getCurrentDate.
 */
public class TimeUtil {

    private TimeUtil() {
    }

    public static String getCurrentDate(String format) {
        return com.alvevex.common.commonutils.TimeUtil.getCurrentDate(format);
    }
}
