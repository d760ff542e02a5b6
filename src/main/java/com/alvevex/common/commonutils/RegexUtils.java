package com.alvevex.common.commonutils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Pattern checks for phone numbers and web addresses.
 */
public class RegexUtils {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    private static final Pattern URL = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s]+$");

    private RegexUtils() {
    }

    /**
     * Eleven digits starting with 1.
     */
    public static boolean isMobileSimple(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isURL(CharSequence input) {
        return !TextUtils.isEmpty(input) && URL.matcher(input).matches();
    }
}
