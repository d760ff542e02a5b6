/*
 * Draws a banner indicator as a rounded pill of tabs with one highlighted segment and titles, and
 * reports the index of a tapped tab. The custom drawing and measuring apply only when isVideo is
 * set and the indicator size is above 1; otherwise BaseIndicator behaviour stands. onPageChanged
 * forces the size to 2, so after any page change the pill is two tabs wide. setIsVideo neither
 * redraws nor relayouts, so the change shows on the next layout pass or page change.
 */
package com.alvevex.ytvip.widget.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.alvevex.ytvip.R
import com.youth.banner.indicator.BaseIndicator

class CourseDetailBannerIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    private var titles: List<String>? = null
    private var onSelectListener: ((Int) -> Unit)? = null

    private val itemWidth = SizeUtils.dp2px(40f)
    private val itemHeight = SizeUtils.dp2px(22f)
    private val padding = SizeUtils.dp2px(2f)

    @ColorInt
    private val backgroundColor = Color.parseColor("#cc303030")

    @ColorInt
    private val indicatorColor = ColorUtils.getColor(R.color.color_white)

    private val textPaint = TextPaint().apply {
        textSize = SizeUtils.dp2px(12f).toFloat()
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    @ColorInt
    private val textColor = ColorUtils.getColor(R.color.color_white)

    @ColorInt
    private val selectedTextColor = ColorUtils.getColor(R.color.color_title)

    private val rectF = RectF()

    private var isVideo: Boolean = false

    /**
     * The default titles give two tabs. The listener receives the tapped tab index.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        indicators: List<String>? = mutableListOf("视频", "图片"),
        selectListener: (Int) -> Unit
    ) : this(context, attrs, defStyleAttr) {
        titles = indicators
        onSelectListener = selectListener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = config.indicatorSize
        if (size > 1 && isVideo) {
            // The background spans size tabs plus padding on each side, so size 2 gives 84dp by
            // 26dp in pixels. A corner radius of half the height plus padding makes the ends fully
            // round.
            rectF.set(
                0f,
                0f,
                (itemWidth * size).toFloat() + padding * 2f,
                padding * 2f + itemHeight
            )
            mPaint.apply {
                color = backgroundColor
            }
            canvas.drawRoundRect(
                rectF, itemHeight / 2f + padding,
                itemHeight / 2f + padding, mPaint
            )

            // There are only two highlight slots: position 0 lights tab 0, and every later
            // position lights tab 1.
            var selectIndex = if (config.currentPosition < 1) 0 else 1
            rectF.set(
                (selectIndex * itemWidth + padding).toFloat(),
                padding.toFloat(),
                (selectIndex + 1f) * itemWidth + padding,
                (padding + itemHeight).toFloat()
            )
            mPaint.apply {
                color = indicatorColor
            }
            canvas.drawRoundRect(
                rectF,
                itemHeight / 2f,
                itemHeight / 2f,
                mPaint
            )

            val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
            titles?.forEachIndexed { index, item ->
                val x = itemWidth / 2f + itemWidth * index + padding
                // rectF still holds the highlight rectangle here. Subtracting half of top plus
                // bottom centres the text vertically on it, so this must come after the highlight
                // is drawn.
                val y = rectF.centerY() - (fontMetrics.top + fontMetrics.bottom) / 2
                textPaint.color = if (index == selectIndex) selectedTextColor else textColor
                canvas.drawText(item, x, y, textPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = if (config.indicatorSize > 1 && isVideo) config.indicatorSize else null
        if (size != null) {
            // This matches the drawn background so that the whole pill fits.
            setMeasuredDimension(itemWidth * size + padding * 2, padding * 2 + itemHeight)
        }
    }


    override fun onPageChanged(count: Int, currentPosition: Int) {
        // The size is set to 2 whatever the page count is, which matches the two highlight slots
        // in onDraw.
        config.setIndicatorSize(2)
        requestLayout()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is handled. Each hit area is a tab's column over the full height, and
        // returning true consumes the event; misses fall through to super.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            titles?.indices?.forEach {
                if (RectF(
                        padding + it * itemWidth * 1f,
                        0f,
                        padding + (it + 1) * itemWidth.toFloat(),
                        padding * 2f + itemHeight.toFloat()
                    ).contains(event.x, event.y)
                ) {
                    onSelectListener?.invoke(it)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The view is not invalidated here.
     */
    fun setIsVideo(isVideo: Boolean) {
        this.isVideo = isVideo
    }
}
