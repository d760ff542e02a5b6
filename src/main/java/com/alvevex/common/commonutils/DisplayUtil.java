/*
 * Static helpers that convert between dp and pixels, read the screen width and height from the
 * default display, measure a view's natural width and set a view's height.
 */
package com.alvevex.common.commonutils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 屏幕尺寸尺寸相关工具类
 */

public class DisplayUtil {

    /**
     * Throwing here blocks instances even through reflection, since every member is static.
     */
    private DisplayUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * dip转为 px
     */
    public static int dip2px(float dipValue) {
        return SizeUtils.dp2px(dipValue);
    }

    /**
     * 获取测量宽度
     */
    public static int getMeasureWidth(View view) {
        // UNSPECIFIED with size 0 puts no limit on the view, so the result is the width it wants;
        // this re-runs measure and replaces the view's current measured size.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // 根据布局的宽高，以及规则算法   给他高h  宽w
        view.measure(w, h);
        // 获取测量后的宽度
        int width = view.getMeasuredWidth();

        return width;

    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.heightPixels;
    }

    /**
     * px转为dp，获取屏幕密度失败时原值返回
     */
    public static int px2dp(Context context, float dp) {
        // The parameter holds pixels despite its name: 30 px at density 3 gives 10.0 + 0.5,
        // truncated to 10.
        float scale = 0;

        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // Any error while reading the density returns the input truncated but not converted.
            return (int) dp;
        }

        return (int) (dp / scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    /**
     * 设置控件高度
     */
    public static void setWidgetHeight(View view, int height) {
        // The cast needs the view's params to be LinearLayout.LayoutParams; any other type throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;
        // Setting the params back makes the view lay out again with the new height.
        view.setLayoutParams(layoutParams);
    }

}
