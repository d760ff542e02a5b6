/*
 * Underline span drawn in the color given at construction rather than in the text color, with
 * thickness 4 and anti-aliasing, reapplied to the paint on every draw-state update.
 */
package com.alvevex.ytvip.widget.markview;

import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

public class UnderlineColorSpan extends UnderlineSpan {

    int color;

    public UnderlineColorSpan(int color) {
        this.color = color;
    }

    @SuppressLint("NewApi")
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.underlineColor = color;
        ds.underlineThickness = 4;
        ds.setAntiAlias(true);
        ds.setUnderlineText(true);
    }
}
