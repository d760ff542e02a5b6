// Stand-in for CalendarView (com.haibin:calendarview): the look and modes a CalendarView takes from its layout attributes.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.Arrays;

/**
 * The attributes are found by name in the app's resources (for example app:month_view), so a
 * layout can only use the ones declared in res/values/attrs.xml; each has a default.
 */
final class CalendarStyle {

    static final int SHOW_BOTH = 0;
    static final int SHOW_ONLY_WEEK = 1;
    static final int SHOW_ONLY_MONTH = 2;

    static final int MONTH_MODE_ALL = 0;
    static final int MONTH_MODE_ONLY_CURRENT = 1;
    static final int MONTH_MODE_FIT = 2;

    static final int SELECT_DEFAULT = 0;
    static final int SELECT_SINGLE = 1;

    private static final String[] NAMES = {
            "month_view", "week_view", "calendar_show_mode", "month_view_show_mode", "select_mode",
            "week_start_with", "calendar_height", "week_bar_height", "day_text_size", "week_text_size",
            "current_month_text_color", "other_month_text_color", "current_day_text_color",
            "selected_theme_color", "selected_text_color", "scheme_theme_color", "scheme_text_color",
            "week_text_color", "week_background", "scheme_text"
    };

    String monthViewClass;
    String weekViewClass;
    int showMode = SHOW_BOTH;
    int monthShowMode = MONTH_MODE_ALL;
    int selectMode = SELECT_DEFAULT;
    /** 0 when weeks start on Sunday, 1 on Monday, 6 on Saturday. */
    int weekStartOffset;
    int itemHeight;
    int weekBarHeight;
    float dayTextSize;
    float weekTextSize;
    int curMonthTextColor = 0xFF111111;
    int otherMonthTextColor = 0xFFE1E1E1;
    int curDayTextColor = Color.RED;
    int selectedThemeColor = 0x50CFCFCF;
    int selectedTextColor = 0xFF111111;
    int schemeThemeColor = 0xFFEE6E6E;
    int schemeTextColor = 0xFF111111;
    int weekTextColor = 0xFF333333;
    int weekBackground = Color.TRANSPARENT;
    String schemeText = "记";

    CalendarStyle(Context context, AttributeSet attrs) {
        Resources res = context.getResources();
        itemHeight = px(res, TypedValue.COMPLEX_UNIT_DIP, 56);
        weekBarHeight = px(res, TypedValue.COMPLEX_UNIT_DIP, 40);
        dayTextSize = px(res, TypedValue.COMPLEX_UNIT_SP, 16);
        weekTextSize = px(res, TypedValue.COMPLEX_UNIT_SP, 12);
        if (attrs == null) {
            return;
        }
        int[] ids = new int[NAMES.length];
        int count = 0;
        for (String name : NAMES) {
            int id = res.getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) {
                ids[count++] = id;
            }
        }
        if (count == 0) {
            return;
        }
        int[] sorted = Arrays.copyOf(ids, count);
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            for (int i = 0; i < sorted.length; i++) {
                if (!a.hasValue(i)) {
                    continue;
                }
                String name = res.getResourceEntryName(sorted[i]);
                apply(name, a, i);
            }
        } finally {
            a.recycle();
        }
    }

    private void apply(String name, TypedArray a, int i) {
        switch (name) {
            case "month_view":
                monthViewClass = a.getString(i);
                break;
            case "week_view":
                weekViewClass = a.getString(i);
                break;
            case "calendar_show_mode":
                showMode = a.getInt(i, showMode);
                break;
            case "month_view_show_mode":
                monthShowMode = a.getInt(i, monthShowMode);
                break;
            case "select_mode":
                selectMode = a.getInt(i, selectMode);
                break;
            case "week_start_with":
                int start = a.getInt(i, 1);
                weekStartOffset = start == 2 ? 1 : start == 7 ? 6 : 0;
                break;
            case "calendar_height":
                itemHeight = a.getDimensionPixelSize(i, itemHeight);
                break;
            case "week_bar_height":
                weekBarHeight = a.getDimensionPixelSize(i, weekBarHeight);
                break;
            case "day_text_size":
                dayTextSize = a.getDimension(i, dayTextSize);
                break;
            case "week_text_size":
                weekTextSize = a.getDimension(i, weekTextSize);
                break;
            case "current_month_text_color":
                curMonthTextColor = a.getColor(i, curMonthTextColor);
                break;
            case "other_month_text_color":
                otherMonthTextColor = a.getColor(i, otherMonthTextColor);
                break;
            case "current_day_text_color":
                curDayTextColor = a.getColor(i, curDayTextColor);
                break;
            case "selected_theme_color":
                selectedThemeColor = a.getColor(i, selectedThemeColor);
                break;
            case "selected_text_color":
                selectedTextColor = a.getColor(i, selectedTextColor);
                break;
            case "scheme_theme_color":
                schemeThemeColor = a.getColor(i, schemeThemeColor);
                break;
            case "scheme_text_color":
                schemeTextColor = a.getColor(i, schemeTextColor);
                break;
            case "week_text_color":
                weekTextColor = a.getColor(i, weekTextColor);
                break;
            case "week_background":
                weekBackground = a.getColor(i, weekBackground);
                break;
            case "scheme_text":
                schemeText = a.getString(i);
                break;
            default:
                break;
        }
    }

    private static int px(Resources res, int unit, float value) {
        return Math.round(TypedValue.applyDimension(unit, value, res.getDisplayMetrics()));
    }
}
