package com.alvevex.common.util;

import com.alvevex.common.commonutils.RegexUtils;

public class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Same rule as RegexUtils.isMobileSimple: eleven digits starting with 1.
     */
    public static boolean isMobile(String phone) {
        return RegexUtils.isMobileSimple(phone);
    }
}
