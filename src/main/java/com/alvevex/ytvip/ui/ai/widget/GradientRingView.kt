/*
 * Draws a thin ring stroked with a rainbow sweep gradient and spins the whole view through its
 * rotation property, one turn every 1200 ms, without end. The animator starts in init, is
 * cancelled on detach and restarted on attach. onDraw only paints a still ring, so all motion
 * comes from the view itself rotating.
 */
package com.alvevex.ytvip.ui.ai.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * 匀速旋转的彩色渐变圆环。
 *
 * 通过 Canvas 绘制扫描渐变圆环，脱离窗口时取消旋转动画。
 */
class GradientRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strokeWidth = dpToPx(STROKE_WIDTH_DP)
    private var gradient: SweepGradient? = null
    private var rotationAnimator: ObjectAnimator? = null

    init {
        // 彩色扫描渐变（红/黄/绿/青/蓝/品红/红）
        val colors = intArrayOf(
            Color.RED,
            Color.YELLOW,
            Color.GREEN,
            Color.CYAN,
            Color.BLUE,
            Color.MAGENTA,
            Color.RED
        )
        // The gradient is centered on the origin because onDraw translates the canvas to the
        // view's center before drawing, and repeating red at the end closes the color wheel.
        gradient = SweepGradient(0f, 0f, colors, null)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.strokeCap = Paint.Cap.ROUND
        paint.isDither = true
        paint.isAntiAlias = true
        startRotation()
    }

    private fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

    private fun startRotation() {
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = ROTATE_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = null // 匀速旋转
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips starting when the animator is already running, which is the case on the first
        // attach because init already started it.
        if (rotationAnimator?.isStarted != true) rotationAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach stops the infinite animator from holding the view; it is started
        // again in onAttachedToWindow when the view is attached again.
        rotationAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Subtracting the stroke keeps it inside the bounds: a 100 by 80 px view with a 2 px
        // stroke gives radius 39, so the ring spans 38 to 40 px from the center.
        val radius = (min(width, height) - strokeWidth) / 2f
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        paint.shader = gradient
        // 以中心为原点绘制完整圆环
        canvas.drawArc(-radius, -radius, radius, radius, 0f, 360f, false, paint)
        canvas.restore()
    }

    companion object {
        private const val STROKE_WIDTH_DP = 1f // 非常细的圆环
        private const val ROTATE_DURATION_MS = 1200L // 旋转一圈时长
    }
}
