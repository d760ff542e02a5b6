package com.pelrinex.thirdpart.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;

/**
 * The activity helpers of the utilcode copy bundled with the live SDK, answered by the app's utilcode.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    public static List<Activity> getActivityList() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }
}
