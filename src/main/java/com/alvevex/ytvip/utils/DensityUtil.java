/*
 * Converts dp to pixels, reads the status bar height, and estimates whether the device is foldable
 * or a tablet. The estimates use framework resources, the configuration, the display list and
 * system features. isFoldableDevice returns true when any one of four independent checks does,
 * while isTabletDevice needs all three of its size tests. No state is kept between calls.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;

public class DensityUtil {

    // 判断设备是否使用翻盖式盖动状态来控制，如果实在，表示是一个可折叠设备
    private static boolean isLidControlledDisplay(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the framework has no resource of that name, and that case
        // counts as not foldable.
        int resId = resources.getIdentifier("config_lidControlsDisplayFold", "bool", "android");
        //判断是否为true,是的话，那么就可以认为是可折叠平板
        if (resId > 0) {
            return resources.getBoolean(resId);
        }
        return false;
    }

    /* 根据屏幕的长宽比，进行判断，基于可折叠的开合特征，它们在
     展开和折叠时会有明显的长宽比变化，正常情况下，一个手机处在某个确定长宽比的状态
     下，而折叠屏有一部分区间会大大偏离这个正常的长宽比区间。
     */
    private static boolean hasFoldableAspectRatio(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // This is the long side divided by the short side, in dp. A 411x891 window gives about
        // 2.17 and counts, 600x800 gives 1.33 and does not, and a near-square 673x841 gives about
        // 1.25 and counts.
        float ascept = (float) Math.max(configuration.screenWidthDp, configuration.screenHeightDp) / (float) Math.min(configuration.screenWidthDp, configuration.screenHeightDp);
        return ascept > 2.1 || ascept < 1.3;
    }

    /**
     * 根据检测系统拥有的显示设备判断设备是否有多个显示：
     *折叠设备在折叠和展开时会切换不同的显示设备，手机只会有一个显示设备
     */
    private static boolean hasMultipleDisplays(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Presentation (cast) and private (app virtual) displays are not counted here.
        int count = 0;
        for (Display display : displayManager.getDisplays()) {
            if ((display.getFlags() & (Display.FLAG_PRESENTATION | Display.FLAG_PRIVATE)) == 0) {
                count++;
            }
        }
        // Two ordinary displays give true; one built-in display plus a presentation display gives
        // false.
        return count > 1;
    }

    /**
     * 根据是否具有特定的系统功能判断是否为可折叠平板
     */
    private static boolean hasFoldableFeature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean hasDeviceState = packageManager.hasSystemFeature("android.hardware.device_state");
        boolean hasSoftwareFoldable = packageManager.hasSystemFeature("android.software.foldable");
        boolean hasTypeFoldable = packageManager.hasSystemFeature("android.hardware.type.foldable");
        // Any one of the three feature flags is enough.
        return hasDeviceState || hasSoftwareFoldable || hasTypeFoldable;
    }




    public static int dpToPx(final Context context, final  float dp) {
        // SizeUtils.dp2px takes no context, so the context passed in does not change the result.
        return SizeUtils.dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    // 获取statusBar高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the framework has no status bar dimension.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isFoldableDevice(Context context) {
        // The || operator short-circuits, so the later checks run only while the earlier ones
        // return false.
        return  hasFoldableFeature(context) || isLidControlledDisplay(context) || hasFoldableAspectRatio(context)  || hasMultipleDisplays(context);
    }

    public static boolean isTabletDevice(Context context) {
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        int sw600 = context.getResources().getConfiguration().smallestScreenWidthDp;
        WindowManager manage = (WindowManager) context.getSystemService(context
                .WINDOW_SERVICE);
        Display display = manage.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Physical size in inches is pixels divided by dots per inch on each axis. For example,
        // 1600x2560 pixels at 320 dpi gives 5 by 8 inches and a diagonal of about 9.4, which
        // passes the 7-inch test.
        double screenWidth = metrics.widthPixels / metrics.xdpi;
        double screenHeight = metrics.heightPixels / metrics.ydpi;
        double inch = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
        if (large && inch>=7 && sw600 >= 600) {
            return true;
        }
        return false;
    }



}
