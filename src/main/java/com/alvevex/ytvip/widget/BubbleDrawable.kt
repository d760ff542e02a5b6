/*
 * Draws a speech bubble: a rounded rectangle with a downward triangle at its bottom centre, both
 * filled by one paint that also casts the drop shadow. draw insets the shapes so the blurred
 * shadow and the tip fit inside the bounds. getPadding reports those same insets, so hosted
 * content lands on the bubble body. setAlpha and setColorFilter change that single paint, so they
 * affect both shapes together.
 */
package com.alvevex.ytvip.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import unnamed.toPx

/**
 * 气泡 三角向下
 */
class BubbleDrawable(
    private val backgroundColor: Int = Color.WHITE,
    private val cornerRadius: Float = 12f.toPx(),
    private val triangleWidth: Float = 16f.toPx(),
    private val triangleHeight: Float = 8f.toPx(),
    private val shadowColor: Int = 0x29000000, // 半透明黑色
    private val shadowRadius: Float = 6f.toPx(),
    private val shadowOffsetY: Float = 2f.toPx()
) : Drawable() {
    /**
     * One paint fills both shapes; its shadow layer draws the blur and the downward offset for
     * each.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.FILL
        color = backgroundColor
        setShadowLayer(shadowRadius, 0f, shadowOffsetY, shadowColor)
    }

    init {
        checkSdkVersion()
    }

    private fun checkSdkVersion() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = RectF(bounds)
        // Insets by shadowRadius on every side, and the bottom also reserves triangleHeight for
        // the tip; e.g. bounds 200x100 with shadowRadius 18 and triangleHeight 24 give rect
        // (18,18,182,58) and a tip at y=82.
        val shadowLeft = bounds.left + shadowRadius
        val shadowTop = bounds.top + shadowRadius
        val shadowRight = bounds.right - shadowRadius
        val shadowBottom = bounds.bottom - shadowRadius - triangleHeight

        val shadowRect = RectF(shadowLeft, shadowTop, shadowRight, shadowBottom)
 
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)

        val centerX = bounds.centerX()
        val path = Path().apply {
            // The triangle's base lies on the rectangle's bottom edge so the two shapes merge; it
            // is centred on the bounds, not on the rectangle.
            moveTo(centerX - triangleWidth / 2, shadowBottom)
            lineTo(centerX + triangleWidth / 2, shadowBottom)
            lineTo(centerX, shadowBottom + triangleHeight)
            close()
        }
        canvas.drawPath(path, shadowPaint)
    }

   
    override fun getPadding(padding: Rect): Boolean {
        val paddingAll = shadowRadius.toInt()
        // Matches the insets in draw, truncated to int; with the numbers above, padding is
        // 18,18,18,42.
        padding.set(paddingAll, paddingAll, paddingAll, paddingAll + triangleHeight.toInt())
        return true
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
