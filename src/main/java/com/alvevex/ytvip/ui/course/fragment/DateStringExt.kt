package com.alvevex.ytvip.ui.course.fragment

import com.blankj.utilcode.util.TimeUtils

/**
 * Re-formats a "yyyy-MM-dd" date string with pattern, e.g. "2024-05-12" with "MM-dd" gives
 * "05-12"; a string that does not parse is returned unchanged.
 */
internal fun String.formatDataString(pattern: String): String {
    val date = TimeUtils.string2Date(this, "yyyy-MM-dd") ?: return this
    return TimeUtils.date2String(date, pattern)
}
