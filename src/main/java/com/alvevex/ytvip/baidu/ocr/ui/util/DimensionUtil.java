package com.alvevex.ytvip.baidu.ocr.ui.util;

import android.content.res.Resources;

/**
 * dp to px by the screen density.
 */
public class DimensionUtil {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
