/*
 * Draws a seek bar with its own gradient track and tick marks when ticks are on, and otherwise
 * leaves the stock seek bar drawing. Tick values come from a TickAdapter, either one passed in or
 * one built from Tick objects. They are copied into tickValues, which both onDraw and snapping
 * read. applyTickTint sets ticksEnabled and tints the stock progress layers transparent, so the
 * layers drawn in onDraw are the only visible track. One internal change listener forwards every
 * event to the caller's listener. When touch tracking stops, it snaps to the nearest tick if
 * snapping is on and shows the pressed thumb for 500 ms.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import kotlin.math.abs
import unnamed.toPx

class TickSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {


    /**
     * Source of tick values, icons and labels; while it is null, drawTicks draws nothing.
     */
    private var adapter: TickAdapter? = null

    /**
     * Range used to place ticks along the track; init also sets the stock max from maxValue,
     * giving 100.
     */
    private var minValue = 0f
    private var maxValue = 100f

    /**
     * Copy of the adapter's values, refreshed only by refreshTickValues, so later changes inside
     * an adapter are not seen until it is set again.
     */
    private val tickValues = mutableListOf<Float>()
    /**
     * Tick icon drawables keyed by resource id, loaded once and reused on every draw.
     */
    private val iconCache = mutableMapOf<Int, Drawable>()

    private var showTicks = true
    /**
     * Set only by applyTickTint; gates both the custom drawing in onDraw and snapping.
     */
    private var ticksEnabled = false
    private var snapEnabled = false

    private var defaultThumb: Drawable? = null
    private var pressedThumb: Drawable? = null
    private var changeListener: OnSeekBarChangeListener? = null
    /**
     * True from a touch release until the thumb is restored, so a second release in that window
     * does not restart the 500 ms timer.
     */
    private var thumbResetPending = false

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 14f
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Start and end colours of the progress gradient built in onSizeChanged.
     */
    private val progressColor = Color.parseColor("#6BABFF")
    private val themeColor = ContextCompat.getColor(context, R.color.color_theme)

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 14f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#33ffffff")
        strokeWidth = 14f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 28f
        textAlign = Paint.Align.CENTER
    }

    /**
     * Posted by showPressedThumb; puts the default thumb back and clears the pending flag so the
     * next release can swap the thumb again.
     */
    private val resetThumbRunnable = Runnable {
        restoreThumb()
        thumbResetPending = false
    }

    init {
        splitTrack = false
        max = maxValue.toInt()

        // The internal listener is installed through super because the override below only stores
        // the caller's listener, so this wrapper stays in place however often callers set one.
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                changeListener?.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                changeListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                changeListener?.onStopTrackingTouch(seekBar)
                // Snapping runs after the caller's onStopTrackingTouch, so the caller sees the
                // unsnapped progress there, and any snapped change arrives afterwards through
                // onProgressChanged.
                if (snapEnabled) {
                    snapToNearestTick()
                }
                showPressedThumb()
            }
        })
    }

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        changeListener = l
    }

    /**
     * Both drawables are wrapped at the same size, converted with toPx, and resA is shown at once;
     * resB is shown only briefly after a touch release.
     */
    fun setThumbDrawables(
        @DrawableRes resA: Int,
        @DrawableRes resB: Int,
        width: Int = 36,
        height: Int = 48
    ) {
        val w = width.toPx()
        val h = height.toPx()
        defaultThumb = createThumbDrawable(resA, w, h)
        pressedThumb = createThumbDrawable(resB, w, h)
        thumb = defaultThumb
    }

    fun setShowTicks(enable: Boolean) {
        showTicks = enable
        invalidate()
    }

    fun setSnapEnabled(enable: Boolean) {
        snapEnabled = enable
    }

    /**
     * Turns tick drawing on even when no ticks are passed, while setAdapter turns it on only when
     * values exist; thumbOffset is left as it was.
     */
    fun submitTicks(vararg ticks: Tick) {
        adapter = object : TickAdapter() {
            override fun getCount() = ticks.size
            override fun getValue(position: Int) = ticks[position].value
            override fun getIconRes(position: Int) = ticks[position].iconRes
            override fun getLabel(position: Int) = ticks[position].label
        }
        refreshTickValues()
        applyTickTint(true)
        invalidate()
    }

    fun setAdapter(adapter: TickAdapter) {
        this.adapter = adapter
        refreshTickValues()
        // Thumb offset is 0 with ticks and 20, converted with toPx, without them.
        thumbOffset = if (hasTicks()) 0.toPx() else 20.toPx()
        applyTickTint(hasTicks())
        invalidate()
    }

    fun clearTicks() {
        adapter = null
        tickValues.clear()
        applyTickTint(false)
        invalidate()
    }

    /**
     * removeCallbacks before posting keeps at most one restore pending.
     */
    private fun showPressedThumb() {
        if (thumbResetPending) return
        thumbResetPending = true
        removeCallbacks(resetThumbRunnable)
        pressedThumb?.let(::setThumb)
        postDelayed(resetThumbRunnable, 500)
    }

    private fun restoreThumb() {
        defaultThumb?.let(::setThumb)
    }

    /**
     * Transparent tints hide the stock progress, secondary and background layers while the custom
     * ones are drawn; null removes the tints so the stock layers show again.
     */
    private fun applyTickTint(open: Boolean) {
        ticksEnabled = open
        if (open) {
            val transparent = ColorStateList.valueOf(Color.TRANSPARENT)
            progressTintList = transparent
            secondaryProgressTintList = transparent
            progressBackgroundTintList = transparent
        } else {
            progressTintList = null
            secondaryProgressTintList = null
            progressBackgroundTintList = null
        }
    }

    /**
     * Picks the tick closest to progress, and a tie keeps the earlier tick because the comparison
     * is strict. With ticks 0, 50, 100 and progress 60, tick 50 wins (distance 10 against 60 and
     * 40). With ticks 0, 50 and progress 25, tick 0 stays. The result is truncated by toInt.
     */
    private fun snapToNearestTick() {
        if (!ticksEnabled || tickValues.isEmpty()) return
        val current = progress
        val nearest = tickValues.reduce { acc, v ->
            if (abs(v - current) < abs(acc - current)) v else acc
        }
        progress = nearest.toInt()
    }

    private fun hasTicks(): Boolean = tickValues.isNotEmpty()

    private fun refreshTickValues() {
        tickValues.clear()
        val ad = adapter ?: return
        for (i in 0 until ad.getCount()) {
            tickValues.add(ad.getValue(i))
        }
    }

    /**
     * Vertical middle of the padded area, moved down by half the stroke width; with height 60,
     * both paddings 10 and stroke 14 it is 10 + 20 + 7 = 37.
     */
    private fun getCenterY(): Float =
        paddingTop + (height - paddingTop - paddingBottom) / 2f + progressPaint.strokeWidth / 2

    /**
     * Wraps the resource so that it reports the given intrinsic size, which the seek bar uses to
     * size the thumb. Bounds, alpha and colour filter are forwarded to the source.
     */
    private fun createThumbDrawable(
        @DrawableRes resId: Int,
        width: Int,
        height: Int
    ): Drawable {
        val source = ContextCompat.getDrawable(context, resId)!!
        return object : Drawable() {
            override fun draw(canvas: Canvas) {
                source.bounds = bounds
                source.draw(canvas)
            }

            override fun setAlpha(alpha: Int) {
                source.alpha = alpha
            }

            override fun setColorFilter(cf: android.graphics.ColorFilter?) {
                source.colorFilter = cf
            }

            override fun getOpacity() = PixelFormat.TRANSLUCENT
            override fun getIntrinsicWidth() = width
            override fun getIntrinsicHeight() = height
        }
    }

    /**
     * Icons are drawn as a 14 px square centred on the tick; at cx 120 and cy 37 the bounds are
     * 113, 30, 127, 44.
     */
    private fun renderIcon(canvas: Canvas, resId: Int, cx: Float, cy: Float) {
        val d = iconCache.getOrPut(resId) {
            ContextCompat.getDrawable(context, resId)!!
        }
        val half = 14f / 2
        d.setBounds(
            (cx - half).toInt(),
            (cy - half).toInt(),
            (cx + half).toInt(),
            (cy + half).toInt()
        )
        d.draw(canvas)
    }

    /**
     * The gradient spans the whole padded width, so each x keeps the same colour and a short
     * progress line shows only the start-colour end; CLAMP covers x past either end.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val trackWidth = w - paddingLeft - paddingRight
        progressPaint.shader =
            LinearGradient(
                paddingLeft.toFloat(), 0f,
                (paddingLeft + trackWidth).toFloat(), 0f,
                progressColor, themeColor,
                Shader.TileMode.CLAMP
            )
    }

    /**
     * Custom layers are drawn before super.onDraw so that the thumb, drawn by the stock code, sits
     * on top of them.
     */
    override fun onDraw(canvas: Canvas) {
        if (ticksEnabled) {
            drawTrack(canvas)
            drawSecondaryProgress(canvas)
            drawProgress(canvas)
            drawTicks(canvas)
        }
        super.onDraw(canvas)
    }

    private fun drawTrack(canvas: Canvas) {
        val cy = getCenterY()
        canvas.drawLine(paddingLeft.toFloat(), cy, (width - paddingRight).toFloat(), cy, trackPaint)
    }

    /**
     * Ratio is progress over maxValue, so progress 30 of 100 on a 400 px track ends 120 px past
     * the left padding.
     */
    private fun drawProgress(canvas: Canvas) {
        val cy = getCenterY()
        val ratio = progress.toFloat() / maxValue
        val endX = paddingLeft + ratio * (width - paddingLeft - paddingRight)
        canvas.drawLine(paddingLeft.toFloat(), cy, endX, cy, progressPaint)
    }

    /**
     * Drawn only when secondary progress is ahead of progress; onDraw paints it before the
     * progress line, which covers the shared part.
     */
    private fun drawSecondaryProgress(canvas: Canvas) {
        if (!ticksEnabled || secondaryProgress <= progress) return
        val cy = getCenterY()
        val ratio = secondaryProgress.toFloat() / maxValue
        val endX = paddingLeft + ratio * (width - paddingLeft - paddingRight)
        canvas.drawLine(paddingLeft.toFloat(), cy, endX, cy, secondaryPaint)
    }

    /**
     * Each tick sits at its value's share of the range: value 25 in 0..100 on a 400 px track with
     * left padding 20 gives cx 120. Ticks without an icon get a dot of radius 7, and labels are
     * drawn 70 px below the centre line.
     */
    private fun drawTicks(canvas: Canvas) {
        if (!showTicks) return
        val trackWidth = width - paddingLeft - paddingRight
        val cy = getCenterY()
        val ad = adapter ?: return
        tickValues.forEachIndexed { index, value ->
            val ratio = (value - minValue) / (maxValue - minValue)
            val cx = paddingLeft + ratio * trackWidth
            val icon = ad.getIconRes(index)
            val text = ad.getLabel(index)
            if (icon == null) {
                canvas.drawCircle(cx, cy, 7f, tickPaint)
            } else {
                renderIcon(canvas, icon, cx, cy)
            }
            text?.let { canvas.drawText(it, cx, cy + 70f, labelPaint) }
        }
    }

    /**
     * onDetachedFromWindow drops the posted restore, so a restore still pending is posted again
     * here with a fresh 500 ms delay.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (thumbResetPending) {
            postDelayed(resetThumbRunnable, 500)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(resetThumbRunnable)
    }
}
