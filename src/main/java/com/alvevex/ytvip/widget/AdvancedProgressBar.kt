package com.alvevex.ytvip.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Horizontal bar drawn across its segments, filled up to the progress, with marker views above
 * (top texts) and below (bottom texts) placed at the values their texts name. The marker views
 * come from the IndicatorViewCallback; two bottom markers closer than 40dp are told they collide.
 */
class AdvancedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class ProgressSegment(val start: Float, val end: Float, val colors: IntArray)

    interface IndicatorViewCallback {
        fun createBottomIndicatorView(text: Pair<String, Int>, position: Int, x: Float, y: Float, isColliding: Boolean): View
        fun createTopIndicatorView(text: Pair<String, Int>, position: Int, x: Float, y: Float): View
    }

    private val density = resources.displayMetrics.density
    private val barHeight = 8 * density
    private val indicatorSpace = 24 * density
    private val collideDistance = 40 * density
    private val trackColor = Color.parseColor("#EEF1F6")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var segments: List<ProgressSegment> = emptyList()
    private var showSegments = false
    private var maxProgress = 100f
    private var progress = 0f
    private var topTexts: Array<Pair<String, Int>> = emptyArray()
    private var bottomTexts: Array<Pair<String, Int>> = emptyArray()
    private var callback: IndicatorViewCallback? = null

    init {
        setWillNotDraw(false)
    }

    fun setSegments(segments: List<ProgressSegment>) {
        this.segments = segments
        invalidate()
    }

    fun setShowSegments(show: Boolean) {
        showSegments = show
        invalidate()
    }

    fun setMaxProgress(max: Float) {
        maxProgress = if (max > 0) max else 100f
        requestIndicators()
    }

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, maxProgress)
        invalidate()
    }

    fun setTopIndicatorTexts(texts: Array<Pair<String, Int>>) {
        topTexts = texts
        requestIndicators()
    }

    fun setBottomIndicatorTexts(texts: Array<Pair<String, Int>>) {
        bottomTexts = texts
        requestIndicators()
    }

    fun setIndicatorViewCallback(callback: IndicatorViewCallback) {
        this.callback = callback
        requestIndicators()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (indicatorSpace * 2 + barHeight).toInt() + paddingTop + paddingBottom
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(wanted, heightMeasureSpec), MeasureSpec.EXACTLY))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        requestIndicators()
    }

    private fun barLeft() = paddingLeft.toFloat()

    private fun barWidth() = (width - paddingLeft - paddingRight).toFloat()

    private fun barTop() = paddingTop + indicatorSpace

    private fun xOf(value: Float) = barLeft() + barWidth() * (value / maxProgress).coerceIn(0f, 1f)

    private fun requestIndicators() {
        post { layoutIndicators() }
    }

    private fun layoutIndicators() {
        removeAllViews()
        val cb = callback ?: return
        if (width == 0) return
        val topY = barTop()
        topTexts.forEachIndexed { i, text ->
            val x = xOf(text.first.toFloatOrNull() ?: 0f)
            place(cb.createTopIndicatorView(text, i, x, topY), x, topY, above = true)
        }
        val bottomY = barTop() + barHeight
        val xs = bottomTexts.map { xOf(it.first.toFloatOrNull() ?: 0f) }
        bottomTexts.forEachIndexed { i, text ->
            val colliding = xs.indices.any { j -> j != i && kotlin.math.abs(xs[j] - xs[i]) < collideDistance }
            place(cb.createBottomIndicatorView(text, i, xs[i], bottomY, colliding), xs[i], bottomY, above = false)
        }
    }

    private fun place(view: View, x: Float, y: Float, above: Boolean) {
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val w = view.measuredWidth.toFloat()
        view.translationX = (x - w / 2).coerceIn(0f, (width - w).coerceAtLeast(0f))
        view.translationY = if (above) y - view.measuredHeight else y
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = barTop()
        val radius = barHeight / 2
        paint.shader = null
        paint.color = trackColor
        rect.set(barLeft(), top, barLeft() + barWidth(), top + barHeight)
        canvas.drawRoundRect(rect, radius, radius, paint)
        val fillEnd = xOf(progress)
        if (showSegments && segments.isNotEmpty()) {
            segments.forEach { segment ->
                val left = xOf(segment.start)
                val right = minOf(xOf(segment.end), fillEnd)
                if (right > left) {
                    paint.shader = gradient(segment.colors, xOf(segment.start), xOf(segment.end))
                    rect.set(left, top, right, top + barHeight)
                    canvas.drawRoundRect(rect, radius, radius, paint)
                }
            }
        } else if (fillEnd > barLeft()) {
            val colors = segments.firstOrNull()?.colors ?: intArrayOf(Color.parseColor("#3B6AF6"))
            paint.shader = gradient(colors, barLeft(), fillEnd)
            rect.set(barLeft(), top, fillEnd, top + barHeight)
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        paint.shader = null
    }

    private fun gradient(colors: IntArray, from: Float, to: Float): Shader? {
        if (colors.size < 2) {
            paint.color = colors.firstOrNull() ?: Color.GRAY
            return null
        }
        return LinearGradient(from, 0f, to, 0f, colors, null, Shader.TileMode.CLAMP)
    }
}
