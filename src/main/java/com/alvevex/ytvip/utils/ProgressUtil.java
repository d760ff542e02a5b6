/*
 * Turns a progress string holding a fraction such as "0.35" into a float or locale-formatted text,
 * either scaled by 100 or left as given. The three Float-parsing methods read null or empty input
 * as 0, while the BigDecimal method has no such guard.
 */
package com.alvevex.ytvip.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * @desc: 进度转换
 */
public class ProgressUtil {
    public static float getFloatProgress(String progress) {
        BigDecimal value = new BigDecimal(progress);
        BigDecimal hundred = new BigDecimal("100.00");
        // BigDecimal keeps the multiplication exact before the single float conversion, so "0.35"
        // gives 35.0.
        return value.multiply(hundred).floatValue();
    }

    public static float getFloatProgressNoHundred(String progress) {
        float progressNum = 0.00f;
        if (!TextUtils.isEmpty(progress)) {
            progressNum = Float.parseFloat(progress);
        }
        return progressNum;
    }


    public static String getTxtProgress(String progress) {
        float progressNum = 0.00f;
        if (!TextUtils.isEmpty(progress)) {
            progressNum = Float.parseFloat(progress);
        }
        NumberFormat nf = NumberFormat.getInstance();
        // NumberFormat uses the default locale, so "0.356" gives about 35.6 as text.
        return nf.format(progressNum * 100);
    }

    public static String getTxtProgressNoHundred(String progress) {
        float progressNum = 0.00f;
        if (!TextUtils.isEmpty(progress)) {
            progressNum = Float.parseFloat(progress);
        }
        NumberFormat nf = NumberFormat.getInstance();
        return nf.format(progressNum);
    }
}
