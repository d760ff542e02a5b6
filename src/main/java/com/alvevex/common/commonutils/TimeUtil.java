package com.alvevex.common.commonutils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing, and duration texts. Durations are in milliseconds unless a method
 * says otherwise.
 */
public class TimeUtil {
    public static final String dateFormat = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMD2 = "yyyy/MM/dd";
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMD_POINT = "yyyy.MM.dd";
    public static final String dateFormatMD_POINT = "MM.dd";

    private TimeUtil() {
    }

    public static String formatData(String format, long millis) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    public static String getStringByFormat(long millis, String format) {
        return formatData(format, millis);
    }

    public static String getStringByFormat(Date date, String format) {
        return date == null ? "" : formatData(format, date.getTime());
    }

    public static String getCurrentDate(String format) {
        return formatData(format, System.currentTimeMillis());
    }

    /**
     * Null when the text is empty or does not match the format.
     */
    public static Date getDateByFormat(String strDate, String format) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 0 when the text cannot be parsed.
     */
    public static long getDatelongMills(String format, String strDate) {
        Date date = getDateByFormat(strDate, format);
        return date == null ? 0L : date.getTime();
    }

    /**
     * Reformats a date text, for example "2024-05-06" from yyyy-MM-dd to MM.dd gives "05.06".
     * Empty when the text does not match fromFormat.
     */
    public static String convertDateFormat(String strDate, String fromFormat, String toFormat) {
        Date date = getDateByFormat(strDate, fromFormat);
        return date == null ? "" : formatData(toFormat, date.getTime());
    }

    public static boolean isToday(long millis) {
        return isTheSameDay(millis, System.currentTimeMillis());
    }

    /**
     * The text is read as yyyy-MM-dd HH:mm:ss, or as yyyy-MM-dd when it has no time part.
     */
    public static boolean isToday(String strDate) {
        Date date = getDateByFormat(strDate, dateFormatYMDHMS);
        if (date == null) {
            date = getDateByFormat(strDate, dateFormatYMD);
        }
        return date != null && isToday(date.getTime());
    }

    /**
     * False when either value is null.
     */
    public static boolean isTheSameDay(Long millis1, Long millis2) {
        if (millis1 == null || millis2 == null) {
            return false;
        }
        return isSameDay(new Date(millis1), new Date(millis2));
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * "今天", "明天" or "昨天" near today, otherwise the month and day, for example "05月06日".
     */
    public static String getFormatTime(long millis) {
        Calendar day = Calendar.getInstance();
        if (isTheSameDay(millis, day.getTimeInMillis())) {
            return "今天";
        }
        day.add(Calendar.DAY_OF_YEAR, 1);
        if (isTheSameDay(millis, day.getTimeInMillis())) {
            return "明天";
        }
        day.add(Calendar.DAY_OF_YEAR, -2);
        if (isTheSameDay(millis, day.getTimeInMillis())) {
            return "昨天";
        }
        return formatData("MM月dd日", millis);
    }

    public static int convertToSecond(long millis) {
        return (int) (millis / 1000);
    }

    /**
     * mm:ss, or HH:mm:ss from one hour on; 65000 gives "01:05".
     */
    public static String formatMs(long millis) {
        return formatSeconds(Math.max(millis, 0) / 1000);
    }

    public static String formatMs(int millis) {
        return formatMs((long) millis);
    }

    /**
     * Always HH:mm:ss; 3723000 gives "01:02:03".
     */
    public static String getFriendlyMusicDuration(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The duration is in seconds; mm:ss, or HH:mm:ss from one hour on.
     */
    public static String getFriendlyDurationEndHour(int seconds) {
        return formatSeconds(Math.max(seconds, 0));
    }

    /**
     * mm:ss for a play time in milliseconds.
     */
    public static String formatEnReadTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Days, hours, minutes and seconds, two digits each: 90061000 gives "01天01时01分01秒".
     */
    public static String getFriendlyDuration3(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d天%02d时%02d分%02d秒",
                seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Days, then hours, minutes and seconds of two digits each: 93784000 gives
     * ["1", "02", "03", "04"].
     */
    public static String[] getFriendlyDuration5(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return new String[]{
                String.valueOf(seconds / 86400),
                String.format(Locale.getDefault(), "%02d", seconds / 3600 % 24),
                String.format(Locale.getDefault(), "%02d", seconds / 60 % 60),
                String.format(Locale.getDefault(), "%02d", seconds % 60)
        };
    }

    /**
     * A thinking time such as "8秒", "2分5秒" or "1小时0分3秒".
     */
    public static String formatThinkingTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        if (seconds < 60) {
            return seconds + "秒";
        }
        if (seconds < 3600) {
            return seconds / 60 + "分" + seconds % 60 + "秒";
        }
        return seconds / 3600 + "小时" + seconds / 60 % 60 + "分" + seconds % 60 + "秒";
    }

    private static String formatSeconds(long seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
