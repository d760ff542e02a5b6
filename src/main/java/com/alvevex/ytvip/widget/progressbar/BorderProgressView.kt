/*
 * Draws a TextView with a filled rounded background, a rounded-rect track outline, and a progress
 * stroke laid along that track from a chosen starting fraction, either clockwise or
 * counter-clockwise, with the text painted last on top. XML attributes read in init set sizes,
 * colours, cap and start state, and these are then copied into the paints. Most setters change
 * state and invalidate, but setCurrentProgress animates currentProgress toward the clamped target
 * and posts a redraw on each animation frame. onDraw rebuilds and measures the track path on every
 * frame, so size changes need no extra handling.
 */
package com.alvevex.ytvip.widget.progressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R

/**
 *
 * 一个可以绘制圆角边框与进度的TextView
 */
class BorderProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 进度条绘制路径
     */
    private val progressPath: Path

    /**
     * 跑道绘制路径
     */
    private val trackPath: Path

    /**
     * 进度条路径测量工具
     * 用于计算指定路径的长度，也用于获取一段路径的轨迹。
     */
    private val pathMeasure: PathMeasure

    /**
     * 圆角半径
     */
    private var cornerRadius: Float = 20f

    /**
     * 当前进度
     */
    private var currentProgress: Int = 0

    /**
     * 最大进度
     */
    private var maxProgress: Int = 100

    /**
     * 边框线宽
     */
    private var strokeWidth: Float = 8f

    /**
     * 前景进度条画笔
     */
    private var progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Overwritten in init by the strokeCap attribute; with ROUND or SQUARE the progress ends
        // reach half a stroke width past the segment.
        strokeCap = Paint.Cap.BUTT
    }

    /**
     * 前景进度条的颜色.默认是明绿色
     */
    @ColorInt
    private var progressColor: Int = Color.GREEN

    /**
     * 进度条边的样式
     */
    private var strokeCap = Paint.Cap.BUTT

    /**
     * 背景画笔，用于填充背景颜色
     */
    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    /**
     * 背景色
     */
    @ColorInt
    private var backgroundColor: Int = Color.TRANSPARENT

    /**
     * 跑道颜色、类似田径场一样的颜色
     */
    @ColorInt
    private var trackColor: Int = ContextCompat.getColor(context, R.color.color_eeeeee)

    /**
     * 跑道画笔，只描边不填充
     */
    private var trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Its width, colour and cap are set in init from the same attributes as the progress
        // paint.
        style = Paint.Style.STROKE

    }

    /**
     * 进度条动画
     */
    private var animator: ValueAnimator? = null

    /**
     * 进度更新动画，从当前进度过渡到新进度
     */
    private fun animateProgress(newProgress: Int) {
        // Cancelling first keeps two animators from writing currentProgress at the same time.
        if (animator?.isRunning == true) {

            animator?.cancel()
        }
        // Starts from currentProgress, which holds the last animated value, so a retarget
        // mid-animation continues from where the bar is: when going from 0 to 80, a new target of
        // 20 arriving at 40 animates from 40 to 20.
        animator = ValueAnimator.ofInt(currentProgress, newProgress).apply {
            duration = 200
            addUpdateListener {
                currentProgress = it.animatedValue as Int
                postInvalidate()
            }
        }.also {
            it.start()
        }
    }

    /**
     * 默认方向。默认向右
     */
    private var startDirection: DirectionEnum = DirectionEnum.RIGHT

    /**
     * 是否顺时针，默认为true
     */
    private var clockwise: Boolean = true

    init {
        trackPath = Path()
        progressPath = Path()
        pathMeasure = PathMeasure()
        // Each read falls back to the value the field already holds, so an attribute left out
        // keeps the initialiser declared above.
        context.theme.obtainStyledAttributes(attrs, R.styleable.BorderProgressView, 0, 0).apply {
            try {
                strokeWidth = getDimension(R.styleable.BorderProgressView_strokeWidth, strokeWidth)
                progressColor =
                    getColor(R.styleable.BorderProgressView_progressColor, progressColor)
                backgroundColor =
                    getColor(R.styleable.BorderProgressView_backgroundColor, backgroundColor)
                cornerRadius =
                    getDimension(R.styleable.BorderProgressView_cornerRadius, cornerRadius)
                clockwise = getBoolean(R.styleable.BorderProgressView_clockwise, true)
                maxProgress = getInt(R.styleable.BorderProgressView_maxProgress, maxProgress)
                currentProgress =
                    getInt(R.styleable.BorderProgressView_currentProgress, currentProgress)
                startDirection = DirectionEnum.getDirection(
                    getInt(
                        R.styleable.BorderProgressView_progressStartDirection,
                        startDirection.direction
                    )
                )
                // A value of 0, or any value other than 1 or 2, maps to BUTT.
                strokeCap = when (getInt(R.styleable.BorderProgressView_strokeCap, 0)) {
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                trackColor = getColor(R.styleable.BorderProgressView_trackColor, trackColor)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                this.recycle()
            }
        }
        // Paints are set only after every attribute is read so they carry the XML values; track
        // and progress share width and cap, so the progress lies exactly over the track.
        progressPaint.also {
            it.strokeWidth = strokeWidth
            it.color = progressColor
            it.strokeCap = strokeCap
        }
        backgroundPaint.also {
            it.color = backgroundColor
        }

        trackPaint.also {
            it.strokeWidth = strokeWidth
            it.color = trackColor
            it.strokeCap = strokeCap
        }
    }

    /**
     * 对外提供的调整顺时针
     */
    fun setClockwise(isClockwise: Boolean) {
        this.clockwise = isClockwise
        invalidate()
    }

    /**
     * 对外提供的改变进度方法
     */
    fun setCurrentProgress(progress: Int) {
        // The target is clamped before animating: with a max of 100, 150 becomes 100 and -5
        // becomes 0.
        animateProgress(progress.coerceIn(0, maxProgress))
    }

    /**
     * 对外提供的改变最大进度方法
     */
    fun setMaxProgress(maxProgress: Int) {
        // Kept at 1 or above, so this setter never leaves a zero divisor for the percentage in
        // onDraw.
        this.maxProgress = maxProgress.coerceAtLeast(1)
        invalidate()
    }

    /**
     * 对外提供的改变开始绘制的方向的方法
     */
    fun setStartDirection(startDirection: DirectionEnum) {
        this.startDirection = startDirection
        invalidate()
    }

    /**
     * The border rectangle is inset by half the stroke width because strokes are centred on the
     * path: an 8px stroke on a 200x100 view gives 4,4,196,96, keeping the whole line inside the
     * bounds.
     */
    override fun onDraw(canvas: Canvas) {
        // 构造边框矩形区域
        val borderRectF = RectF(
            strokeWidth / 2,
            strokeWidth / 2,
            width.toFloat() - strokeWidth / 2,
            height.toFloat() - strokeWidth / 2
        )
        // 绘制背景
        canvas.drawRoundRect(borderRectF, cornerRadius, cornerRadius, backgroundPaint)
        // The path is rebuilt before drawing, so each frame draws the track for the current size.
        trackPath.reset()
        trackPath.addRoundRect(borderRectF, cornerRadius, cornerRadius, Path.Direction.CW)
        // 绘制跑道
        canvas.drawPath(trackPath, trackPaint)
        // forceClosed set to true measures the rounded rect as one closed contour, so pathLength
        // is its full perimeter.
        pathMeasure.setPath(trackPath, true)
        // 路径总长
        val pathLength = pathMeasure.length
        // 起始绘制点的比例
        val directionScale = when (startDirection) {
            // The start is a fraction of the perimeter counted from the path's own starting point,
            // not a geometric side of the view.
            DirectionEnum.LEFT -> 0f
            DirectionEnum.TOP -> 0.25f
            DirectionEnum.RIGHT -> 0.5f
            DirectionEnum.BOTTOM -> 0.75f
        }
        // 进度百分比
        val percentage = currentProgress.toFloat() / maxProgress
        // 起始点在路径上的长度
        var startPoint = pathLength * directionScale
        // 结束点在路径上的长度
        val endPoint: Float
        if (clockwise) {
            // With a pathLength of 400 and RIGHT (start 200), 30% gives an end of (200+120)%400 =
            // 320, while 75% gives an end of 100, so that segment wraps.
            endPoint = (startPoint + percentage * pathLength) % pathLength
        } else {
            endPoint = startPoint
            // The old start becomes the end and the start moves backwards; adding pathLength
            // before the modulo keeps it non-negative, so 30% gives (200-120+400)%400 = 80 and a
            // segment from 80 to 200.
            startPoint = (startPoint - percentage * pathLength + pathLength) % pathLength
        }
        progressPath.reset()
        // At 0% or 100% start equals end; at 0% the first branch yields an empty segment, at 100%
        // the else branch draws the full loop in two parts.
        if (startPoint < endPoint || percentage <= 0f) {
            pathMeasure.getSegment(startPoint, endPoint, progressPath, true)
        } else {
            // 起始点在结束点之后时，进度跨过了闭合路径的起点，需要分两段获取
            // 再拼接成一条路径
            pathMeasure.getSegment(startPoint, pathLength, progressPath, true)
            // In the wrapped 75% example, 200 to 400 is taken above and 0 to 100 goes into
            // tempPath before both are joined.
            val tempPath = Path()
            pathMeasure.getSegment(0f, endPoint, tempPath, true)
            progressPath.addPath(tempPath)
        }
        canvas.drawPath(progressPath, progressPaint)
        // Called last so the text is drawn over the background, track and progress.
        super.onDraw(canvas)
    }
}
