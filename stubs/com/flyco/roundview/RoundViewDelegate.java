// Stand-in for FlycoRoundView's RoundViewDelegate: builds the rounded, stroked background
// (GradientDrawable, with an optional pressed state) of the Round* views from rv_* attributes and setters.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

public class RoundViewDelegate {
    private static final int UNSET = Integer.MAX_VALUE;
    private static final String[] ATTR_NAMES = {
            "rv_backgroundColor", "rv_backgroundPressColor", "rv_cornerRadius", "rv_strokeWidth",
            "rv_strokeColor", "rv_strokePressColor", "rv_textPressColor", "rv_isRadiusHalfHeight",
            "rv_isWidthHeightEqual", "rv_cornerRadius_TL", "rv_cornerRadius_TR", "rv_cornerRadius_BL",
            "rv_cornerRadius_BR"};
    private static String sAttrPackage;
    private static int[] sAttrIds;

    private final View view;
    private final float density;
    private int backgroundColor = Color.TRANSPARENT;
    private int backgroundPressColor = UNSET;
    private int cornerRadius;
    private int cornerRadius_TL;
    private int cornerRadius_TR;
    private int cornerRadius_BL;
    private int cornerRadius_BR;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private int strokePressColor = UNSET;
    private int textPressColor = UNSET;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;
    private ColorStateList normalTextColors;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.density = context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        setBgSelector();
    }

    private static synchronized int[] attrIds(Context context) {
        String pkg = context.getPackageName();
        if (sAttrIds == null || !pkg.equals(sAttrPackage)) {
            int[] ids = new int[ATTR_NAMES.length];
            for (int i = 0; i < ATTR_NAMES.length; i++) {
                ids[i] = context.getResources().getIdentifier(ATTR_NAMES[i], "attr", pkg);
            }
            sAttrIds = ids;
            sAttrPackage = pkg;
        }
        return sAttrIds;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        int[] ids = attrIds(context);
        long[] keyed = new long[ids.length];
        int count = 0;
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) {
                keyed[count++] = ((long) ids[i] << 8) | i;
            }
        }
        if (count == 0) {
            return;
        }
        keyed = Arrays.copyOf(keyed, count);
        Arrays.sort(keyed);
        int[] sorted = new int[count];
        for (int k = 0; k < count; k++) {
            sorted[k] = (int) (keyed[k] >> 8);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        for (int k = 0; k < count; k++) {
            if (!a.hasValue(k)) {
                continue;
            }
            switch ((int) (keyed[k] & 0xff)) {
                case 0: backgroundColor = a.getColor(k, backgroundColor); break;
                case 1: backgroundPressColor = a.getColor(k, backgroundPressColor); break;
                case 2: cornerRadius = a.getDimensionPixelSize(k, 0); break;
                case 3: strokeWidth = a.getDimensionPixelSize(k, 0); break;
                case 4: strokeColor = a.getColor(k, strokeColor); break;
                case 5: strokePressColor = a.getColor(k, strokePressColor); break;
                case 6: textPressColor = a.getColor(k, textPressColor); break;
                case 7: isRadiusHalfHeight = a.getBoolean(k, false); break;
                case 8: isWidthHeightEqual = a.getBoolean(k, false); break;
                case 9: cornerRadius_TL = a.getDimensionPixelSize(k, 0); break;
                case 10: cornerRadius_TR = a.getDimensionPixelSize(k, 0); break;
                case 11: cornerRadius_BL = a.getDimensionPixelSize(k, 0); break;
                default: cornerRadius_BR = a.getDimensionPixelSize(k, 0); break;
            }
        }
        a.recycle();
    }

    private int dp2px(int dp) {
        return Math.round(dp * density);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /** The width is in dp. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /** The radius is in dp. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = dp2px(cornerRadius);
        setBgSelector();
    }

    public int getCornerRadius_TL() {
        return cornerRadius_TL;
    }

    /** The corner radii are in px. */
    public void setCornerRadius_TL(int cornerRadius_TL) {
        this.cornerRadius_TL = cornerRadius_TL;
        setBgSelector();
    }

    public int getCornerRadius_TR() {
        return cornerRadius_TR;
    }

    public void setCornerRadius_TR(int cornerRadius_TR) {
        this.cornerRadius_TR = cornerRadius_TR;
        setBgSelector();
    }

    public int getCornerRadius_BL() {
        return cornerRadius_BL;
    }

    public void setCornerRadius_BL(int cornerRadius_BL) {
        this.cornerRadius_BL = cornerRadius_BL;
        setBgSelector();
    }

    public int getCornerRadius_BR() {
        return cornerRadius_BR;
    }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        this.cornerRadius_BR = cornerRadius_BR;
        setBgSelector();
    }

    boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    void onLayout(int height) {
        if (isRadiusHalfHeight && cornerRadius != height / 2) {
            cornerRadius = height / 2;
            setBgSelector();
        }
    }

    private void fill(GradientDrawable drawable, int color, int stroke) {
        drawable.setColor(color);
        if (cornerRadius_TL > 0 || cornerRadius_TR > 0 || cornerRadius_BR > 0 || cornerRadius_BL > 0) {
            drawable.setCornerRadii(new float[]{
                    cornerRadius_TL, cornerRadius_TL, cornerRadius_TR, cornerRadius_TR,
                    cornerRadius_BR, cornerRadius_BR, cornerRadius_BL, cornerRadius_BL});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, stroke);
    }

    public void setBgSelector() {
        GradientDrawable normal = new GradientDrawable();
        fill(normal, backgroundColor, strokeColor);
        if (backgroundPressColor == UNSET && strokePressColor == UNSET) {
            view.setBackground(normal);
        } else {
            GradientDrawable pressed = new GradientDrawable();
            fill(pressed, backgroundPressColor == UNSET ? backgroundColor : backgroundPressColor,
                    strokePressColor == UNSET ? strokeColor : strokePressColor);
            StateListDrawable selector = new StateListDrawable();
            selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
            selector.addState(new int[]{}, normal);
            view.setBackground(selector);
        }
        if (view instanceof TextView && textPressColor != UNSET) {
            TextView textView = (TextView) view;
            if (normalTextColors == null) {
                normalTextColors = textView.getTextColors();
            }
            textView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, normalTextColors.getDefaultColor()}));
        }
    }
}
