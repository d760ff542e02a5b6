package com.alvevex.common.widget;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Draws views in grayscale on days the app is shown in gray. Nothing changes while isGrayMode is
 * false.
 */
public class GrayModeHelper {
    public static boolean isGrayMode = false;

    private GrayModeHelper() {
    }

    public static void applyGrayToView(View view) {
        if (!isGrayMode || view == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Applies to the fragment's view; call it once the view exists.
     */
    public static void applyForFragment(Fragment fragment) {
        if (fragment != null) {
            applyGrayToView(fragment.getView());
        }
    }
}
