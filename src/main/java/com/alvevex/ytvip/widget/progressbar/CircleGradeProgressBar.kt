/*
 * Draws a round gauge view with a formatted number in the center, an optional title above it and
 * an optional subtitle below it, and rings around them. One pair of ring arcs covers only the part
 * of the sweep the animated fraction has not yet reached, and colored segments fill up to mGrade.
 * Construction reads XML attributes first, then builds the paints from them, then starts an
 * animation to the initial value; the paints copy sizes and colors from the attributes, so that
 * order matters. setValue drives a ValueAnimator whose updates write animatedFraction and value
 * and then invalidate the view. onSizeChanged computes the center, the radius, both arc rectangles
 * and the text baselines that onDraw uses through drawTexts and drawArcs.
 */
package com.alvevex.ytvip.widget.progressbar

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.alvevex.ytvip.R
import kotlin.jvm.JvmStatic

/**
 * 一个带圆弧的数值百分比显示控件, 支持动画
 */
class CircleGradeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    /**
     * Grade on a 0 to 100 scale that drawArcs turns into colored segments over 240 degrees; it is
     * separate from value and from the animation.
     */
    var mGrade = 0
    private var antiAlias: Boolean = false
    private var titlePaint: TextPaint? = null
    private var titleText: CharSequence? = null
    private var titleColor: Int = 0
    private var titleSize: Float = 0.toFloat()
    private var titleY: Float = 0.toFloat()
    private var subtitlePaint: TextPaint? = null
    private var subtitleText: CharSequence? = null
    private var subtitleColor: Int = 0
    private var subtitleSize: Float = 0.toFloat()
    private var subtitleY: Float = 0.toFloat()
    private var valuePaint: TextPaint? = null
    private var value: Float = 0.toFloat()
    private var maxValue: Float = 0.toFloat()
    private var valueY: Float = 0.toFloat()
    private var decimals: Int = 0
    private var valueFormat: String? = null
    private var valueColor: Int = 0
    private var valueSize: Float = 0.toFloat()
    private var arcPaint: Paint? = null
    private var arcWidth: Float = 0.toFloat()
    private var startAngle: Float = 0.toFloat()
    private var sweepAngle: Float = 0.toFloat()
    private var backgroundPaint: Paint? = null
    private var backgroundArcWidth: Float = 0.toFloat()
    private var backgroundColor: Int = 0
    private var arcRect: RectF? = null
    private var progressPaint: Paint? = null
    private var progressColor: Int = 0
    private var progressWidth: Float = 0.toFloat()
    private var outerRect: RectF? = RectF()
    private var sweepGradient: SweepGradient? = null
    private var gradientColors = intArrayOf(Color.GREEN, Color.YELLOW, Color.RED)
    /**
     * Fallback size of 90 dp converted to pixels, used when the parent does not fix a size.
     */
    private var defaultDimension: Int = SizeUtils.dp2px(DEFAULT_SIZE.toFloat())
    /**
     * Fraction of maxValue now on screen, from 0 to 1 for clamped input; each new animation starts
     * here, so a later setValue continues from what is shown.
     */
    private var animatedFraction: Float = 0.toFloat()
    private var animDuration: Long = 0
    /**
     * Holds the latest animator so animateValue can cancel it before starting another.
     */
    private var animator: ValueAnimator? = ValueAnimator()
    private var center: Point? = Point()
    /**
     * Set in onSizeChanged; both arc rectangles and the text offsets are derived from it.
     */
    private var radius: Float = 0.toFloat()
    /**
     * Distance of the title and subtitle from the center as a fraction of radius, 0.33 by default.
     */
    private var textSpacingRatio: Float = 0.toFloat()

    /**
     * 值变化动画
     */
    fun setValue(data: Float) {
        var data = data
        // Values above maxValue are clamped, so the target fraction tops out at 1; with maxValue
        // 100, setValue(150) animates to 1.0.
        if (data > maxValue) {
            data = maxValue
        }
        animateValue(animatedFraction, data / maxValue, animDuration)
    }

    /*draw the gradient Arc*/
    private fun drawArcs(canvas: Canvas) {
        // The rotation lasts only until restore, so the angles below are relative to startAngle;
        // with the default 270, angle 0 is the top of the circle and arcs run clockwise.
        canvas.save()
        // Both arcs below start at the reached angle and cover the rest of the sweep, so they
        // shrink as the fraction grows; a sweep of 360 with fraction 0.25 draws from 90 to 360.
        val sweepDone = sweepAngle * animatedFraction
        canvas.rotate(startAngle, center!!.x.toFloat(), center!!.y.toFloat())
        canvas.drawArc(
            outerRect!!,
            sweepDone,
            sweepAngle - sweepDone,
            false,
            progressPaint!!
        )
        canvas.drawArc(
            arcRect!!,
            sweepDone,
            sweepAngle - sweepDone,
            false,
            backgroundPaint!!
        )
        // Each color covers 100/n grade points and 240/n degrees, which is 20 points per 48
        // degrees with five colors. mGrade 50 gives two full 48-degree segments and a third of 48
        // * 10 / 20 = 24, ending at 120 degrees, which equals 50/100 of 240.
        val one = 100.0f / mArcColors.size
        val val1 = 240.0f / mArcColors.size
        var start = 0f
        var total = mGrade.toFloat()
        var num = 0;
        // The loop ends once the segments reach 240 degrees or once the remaining grade is used
        // up.
        while (start < 240 && total > 0) {
            var sweepA = val1
            // Only the last, partial segment is scaled down to its share of a full segment.
            if (total <= one) {
                sweepA = val1 * total / one;
            }
            // mArcColors holds color resource ids, which are resolved on every draw; segment num
            // takes entry num.
            arcPaint!!.color = ContextCompat.getColor(context,mArcColors[num])
            canvas.drawArc(arcRect!!, start, sweepA, false, arcPaint!!)
            total -= one;
            start += sweepA
            num += 1
        }
        canvas.restore()
    }

    /*draw the texts contain value ,unit and below hint*/
    private fun drawTexts(canvas: Canvas) {
        // valueFormat is built from decimals, so decimals 1 gives %.1f and a value of 42.46 shows
        // as 42.5.
        val valueText = String.format(valueFormat!!, value)
        canvas.drawText(valueText, center!!.x.toFloat(), valueY, valuePaint!!)
        // The title and subtitle are skipped when no text was set; all three texts are centered on
        // x because their paints use Align.CENTER.
        if (null != titleText) {
            canvas.drawText(titleText.toString(), center!!.x.toFloat(), titleY, titlePaint!!)
        }
        if (null != subtitleText) {
            canvas.drawText(subtitleText.toString(), center!!.x.toFloat(), subtitleY, subtitlePaint!!)
        }
    }

    private fun getBaselineOffsetFromY(paint: Paint): Float {
        // The ascent is negative, so this is half the text height minus the descent, centering the text on y.
        return (paint.fontMetrics.descent - paint.fontMetrics.ascent) / 2 - paint.fontMetrics.descent
    }

    private fun readAttributes(attrs: AttributeSet) {
        // Every attribute falls back to a companion default or a fixed color when unset, and the
        // typed array is recycled after the last read.
        val ta = context.obtainStyledAttributes(attrs,
            R.styleable.CircleGradeProgressBar
        )
        /*common attributes*/
        antiAlias = ta.getBoolean(
            R.styleable.CircleGradeProgressBar_anti_alias,
            ANTI_ALIAS
        )
        /*hint text attributes*/
        titleText = ta.getString(R.styleable.CircleGradeProgressBar_title_text)
        titleColor =
            ta.getColor(R.styleable.CircleGradeProgressBar_title_color, Color.BLACK)
        titleSize = ta.getDimension(R.styleable.CircleGradeProgressBar_title_size, DEFAULT_HINT_SIZE.toFloat())
        /*value text attributes*/
        value = ta.getFloat(R.styleable.CircleGradeProgressBar_value, DEFAULT_VALUE.toFloat())
        maxValue = ta.getFloat(R.styleable.CircleGradeProgressBar_max_value, DEFAULT_MAX_VALUE.toFloat())
        decimals = ta.getInt(R.styleable.CircleGradeProgressBar_decimals, 0)
        valueFormat = "%." + decimals + "f"
        valueColor =
            ta.getColor(R.styleable.CircleGradeProgressBar_value_color, Color.BLACK)
        valueSize = ta.getDimension(R.styleable.CircleGradeProgressBar_value_size, DEFAULT_VALUE_SIZE.toFloat())
        /*value unit attributes*/
        subtitleText = ta.getString(R.styleable.CircleGradeProgressBar_subtitle_text)
        subtitleColor =
            ta.getColor(R.styleable.CircleGradeProgressBar_subtitle_color, Color.BLACK)
        subtitleSize = ta.getDimension(R.styleable.CircleGradeProgressBar_subtitle_size, DEFAULT_UNIT_SIZE.toFloat())
        /*arc attributes*/
        arcWidth = ta.getDimension(R.styleable.CircleGradeProgressBar_arcWidth, DEFAULT_ARC_WIDTH.toFloat())
        startAngle = ta.getFloat(R.styleable.CircleGradeProgressBar_start_angle, DEFAULT_START_ANGLE.toFloat())
        sweepAngle = ta.getFloat(R.styleable.CircleGradeProgressBar_sweep_angle, DEFAULT_SWEEP_ANGLE.toFloat())
        progressColor = ta.getColor(R.styleable.CircleGradeProgressBar_progressColor, Color.WHITE)
        progressWidth = ta.getDimension(R.styleable.CircleGradeProgressBar_progressWidth, DEFAULT_ARC_WIDTH.toFloat())
        textSpacingRatio = ta.getFloat(R.styleable.CircleGradeProgressBar_text_spacing_ratio, 0.33f)
        backgroundArcWidth =
            ta.getDimension(R.styleable.CircleGradeProgressBar_background_arc_width, SizeUtils.dp2px(21f).toFloat());
        backgroundColor =
            ta.getColor(R.styleable.CircleGradeProgressBar_background_arc_color, ContextCompat.getColor(
                context, R.color.color_background
            ));
        /*gradient arc*/
        animDuration = ta.getInt(R.styleable.CircleGradeProgressBar_anim_time, DEFAULT_ANIM_TIME).toLong()
        // Optional array resource of gradient colors; 0 means none was given, and the green,
        // yellow, red default stays.
        val res = ta.getResourceId(R.styleable.CircleGradeProgressBar_gradient_arc, 0)
        if (0 != res) {
            try {
                val colorArray = resources.getIntArray(res)
                // An empty int array is taken to mean that the id names a single color; a lone
                // color from either branch is doubled, so gradientColors keeps at least two
                // entries.
                if (colorArray.isEmpty()) {
                    val color = resources.getColor(res)
                    gradientColors = intArrayOf(color, color)
                } else if (colorArray.size == 1) {
                    gradientColors = intArrayOf(colorArray[0], colorArray[0])
                } else {
                    gradientColors = colorArray
                }
            } catch (nf: Resources.NotFoundException) {
                // The lookup failure is rethrown as a new NotFoundException with its own message.
                throw Resources.NotFoundException("the give resource not found.")
            }

        }
        ta.recycle()
    }

    /*init the paints*/
    private fun initPaints() {
        /*init title text paint*/
        titlePaint = TextPaint().apply {
            isAntiAlias = antiAlias
            textSize = titleSize
            color = titleColor
            textAlign = Paint.Align.CENTER
        }
        /*init value text paint*/
        valuePaint = TextPaint().apply {
            isAntiAlias = antiAlias
            textSize = valueSize
            color = valueColor
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        /*init value unit paint*/
        subtitlePaint = TextPaint().apply {
            isAntiAlias = antiAlias
            textSize = subtitleSize
            color = subtitleColor
            textAlign = Paint.Align.CENTER
        }
        // The segment paint gets no color here because drawArcs sets one per segment; BUTT caps
        // stop neighbouring segments from overlapping at their joins.
        arcPaint = Paint().apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeWidth = arcWidth
            strokeCap = Paint.Cap.BUTT
        }
        // Round caps give the shrinking progress arc rounded ends.
        progressPaint = Paint().apply {
            isAntiAlias = antiAlias
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            strokeCap = Paint.Cap.ROUND
        }
        backgroundPaint = Paint().apply {
            isAntiAlias = antiAlias
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeWidth = backgroundArcWidth
            strokeCap = Paint.Cap.BUTT
        }
    }

    /*invoke the method when the view measure itself.*/
    private fun measureDimension(measureSpec: Int, defaultVaule: Int): Int {
        // UNSPECIFIED keeps the default. AT_MOST caps the default at the offered size, so a 270 px
        // default within a 200 px limit gives 200. EXACTLY takes the size as given.
        var response = defaultVaule
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        when (mode) {
            MeasureSpec.AT_MOST -> response = Math.min(defaultVaule, size)
            MeasureSpec.EXACTLY -> response = size
        }
        return response
    }

    /*invoke this method when value changed*/
    private fun animateValue(currentValue: Float, endValue: Float, animDuration: Long) {
        // Cancelling first stops an earlier animation from writing animatedFraction after this one
        // starts.
        this.animator?.cancel()
        val animator = ValueAnimator.ofFloat(currentValue, endValue)
        animator.duration = animDuration
        animator.addUpdateListener { animation: ValueAnimator ->
            animatedFraction = animation.animatedValue as Float
            value = animatedFraction * maxValue
            invalidate()
        }
        animator.start()
        this.animator = animator
    }

    /**
     * The default list holds five color resource ids, which gives five segments in drawArcs.
     */
    fun setColors(colors: List<Int> = listOf(R.color.color_theme,
            R.color.color_grade_level_1,
            R.color.color_grade_level_2,
            R.color.color_grade_level_3,
            R.color.color_grade_level_4)
    ) {
        mArcColors = colors
    }

    /**
     * Empty until setColors is called.
     */
    var mArcColors: List<Int> = emptyList()

    init {
        readAttributes(attrs)
        initPaints()
        // Animates from fraction 0 to the attribute value, so the gauge starts from empty.
        setValue(value)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Arcs are drawn after the texts, so they paint over any text they overlap.
        drawTexts(canvas)
        drawArcs(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super is called, but its result is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthDimension = measureDimension(widthMeasureSpec, defaultDimension)
        val heightDimension = measureDimension(heightMeasureSpec, defaultDimension)
        setMeasuredDimension(widthDimension, heightDimension)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentWidth = w - paddingLeft - paddingRight
        val contentHeight = h - paddingTop - paddingBottom
        // Half the progress stroke width; both rectangles are widened by it on each side.
        val device =  (progressWidth / 2)
        // The radius keeps the progress stroke inside the padded content and subtracts one more
        // pixel, with integer division done before conversion. A 300 by 300 view with no padding
        // and progressWidth 15 gives min(285, 285) / 2 - 1 = 141.
        radius = ((Math.min(
            contentWidth - (progressWidth.toInt()),
            contentHeight - (progressWidth.toInt())
        )) / 2 - 1).toFloat()
        val x = w / 2
        val y = h / 2
        // The Kotlin index assignment calls Point.set, placing the center in the middle of the
        // whole view.
        center!![x] = y
        // outerRect reaches radius plus half the progress stroke from the center, which is 148.5
        // on each side of (150, 150) in the example above.
        outerRect!!.left = center!!.x - radius - device
        outerRect!!.top = center!!.y - radius - device
        outerRect!!.right = center!!.x + radius  + device
        outerRect!!.bottom = center!!.y + radius  + device
        // The background ring is inset by the progress width plus half its own stroke; with a
        // background width of 20 the inset is 25, and arcRect reaches 141 - 25 + 7.5 = 123.5 from
        // the center.
        var backgroundWidth: Float = progressWidth + backgroundArcWidth / 2f
        arcRect = RectF().apply {
            left = center!!.x - radius + backgroundWidth - device
            right = center!!.x + radius - backgroundWidth + device
            top = center!!.y - radius + backgroundWidth - device
            bottom = center!!.y + radius - backgroundWidth + device
        }
        /*text yHeight for drawing */
        valueY = y + getBaselineOffsetFromY(valuePaint!!)
        titleY = y - radius * textSpacingRatio + getBaselineOffsetFromY(titlePaint!!)
        subtitleY = y + radius * textSpacingRatio + getBaselineOffsetFromY(subtitlePaint!!)
    }

    /**
     * Defaults used by readAttributes; text sizes and arc widths are passed to getDimension as
     * pixel values, while DEFAULT_SIZE is converted from dp.
     */
    companion object {
        private val TAG = CircleGradeProgressBar::class.java.simpleName

        /*the default gradient value*/
        val DEFAULT_VALUE = 0
        /*defaultSize*/
        val DEFAULT_SIZE = 90
        /*anti_alias*/
        val ANTI_ALIAS = true
        /*the default start angle*/
        val DEFAULT_START_ANGLE = 270
        /*the default sweep angle*/
        val DEFAULT_SWEEP_ANGLE = 360
        /*the default animation duration*/
        val DEFAULT_ANIM_TIME = 1000
        /*the default max gradient value*/
        val DEFAULT_MAX_VALUE = 100
        /*the default text size of the title hint*/
        val DEFAULT_HINT_SIZE = 15
        /*the default text size of the value Unit*/
        val DEFAULT_UNIT_SIZE = 30
        /*the default text size of the value*/
        val DEFAULT_VALUE_SIZE = 15
        /*the default arc width of the circle*/
        val DEFAULT_ARC_WIDTH = 15
        val DEFAULT_POINT_WIDTH = 6
        /*the default wave height*/
        val DEFAULT_WAVE_HEIGHT = 40

        @JvmStatic
        private fun empty() {}
    }
}
