package com.alvevex.common.util;

import android.content.Context;

import com.alvevex.common.commonutils.DisplayUtil;

public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtil.getScreenWidth(context);
    }
}
