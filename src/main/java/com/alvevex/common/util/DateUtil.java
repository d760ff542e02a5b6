package com.alvevex.common.util;

import com.alvevex.common.commonutils.TimeUtil;

import java.util.Date;

/**
 * Older date helpers, backed by commonutils.TimeUtil.
 */
public class DateUtil {
    public static final String PATTERN_DATE = TimeUtil.dateFormatYMD;
    public static final String PATTERN_DATE_TIME = TimeUtil.dateFormatYMDHMS;

    private DateUtil() {
    }

    public static String getCurrentDate(String pattern) {
        return TimeUtil.getCurrentDate(pattern);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date parse(String text, String pattern) {
        return TimeUtil.getDateByFormat(text, pattern);
    }

    public static String format(String pattern, long millis) {
        return TimeUtil.formatData(pattern, millis);
    }

    /**
     * "今天", "明天" or "昨天" near today, otherwise the month and day.
     */
    public static String formatDay(long millis) {
        return TimeUtil.getFormatTime(millis);
    }
}
