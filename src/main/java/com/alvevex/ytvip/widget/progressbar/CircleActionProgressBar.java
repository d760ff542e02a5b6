/*
 * A custom view that draws a ring in the border colour, then an arc over it, then a status icon
 * scaled into the circle. The arc's sweep is progress / maxProgress of a full turn, starting at
 * the angle DirectionEnum gives for startDirection. Each public state method (progress, pause,
 * ready, waiting, complete, failed) first calls setProgress, which clamps the value and posts a
 * redraw, then picks the arc colour and icon. All of them and onDraw are synchronized on the view,
 * and the redraw runs later, so onDraw sees the new progress, colour and icon together.
 */
package com.alvevex.ytvip.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.DensityUtil;

/**
 * 带动作的圆形进度条
 */

public class CircleActionProgressBar extends View {
    /**
     * Radius of the ring's centre line, in pixels; the default is 12dp.
     */
    private float radius;
    private float strokeWidth;
    private int progressColor;
    /**
     * Colour used for the arc on the next draw. The state methods switch it among the configured
     * colours.
     */
    private int currentColor;
    private int pausedColor;
    private int completeColor;
    private int borderColor;
    private int startDirection;
    private int maxProgress;
    private float progress;
    /**
     * Icons chosen by state: index 0 for pause and ready, 1 for progress, 2 for waiting, 3 for
     * failed and 4 for complete.
     */
    private int[] statusIcons = new int[]{
            R.mipmap.ic_progress_bar_arrow,
            R.mipmap.ic_progress_bar_ll,
            R.mipmap.ic_progress_bar_clock,
            R.mipmap.ic_progress_bar_cycle,
            R.mipmap.ic_progress_bar_complete};
    private int currentIconRes;
    private Paint paint;

    public CircleActionProgressBar(Context context) {
        this(context, null);
    }

    public CircleActionProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleActionProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute below is read by its position in the CircleActionProgressBar styleable,
        // so the indexes must follow the order of that declaration.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleActionProgressBar, defStyleAttr, 0);
        radius = array.getDimension(6, DensityUtil.dpToPx(getContext(), 12.0F));
        strokeWidth = array.getDimension(8, DensityUtil.dpToPx(getContext(), 2.0F));
        progressColor = array.getColor(3, ContextCompat.getColor(getContext(), R.color.color_theme));
        currentColor = progressColor;
        pausedColor = array.getColor(5, ContextCompat.getColor(getContext(), R.color.color_forbidden));
        completeColor = array.getColor(4, ContextCompat.getColor(getContext(), R.color.color_success));
        borderColor = array.getColor(1, ContextCompat.getColor(getContext(), R.color.color_border_1));
        // The initial progress from XML is not clamped here, unlike values passed through
        // setProgress.
        progress = array.getFloat(7, 0);
        maxProgress = array.getInt(2, 100);
        // The default code 3 maps to BOTTOM in DirectionEnum, a 90 degree start angle, which
        // points down on a canvas.
        startDirection = array.getInt(0, 3);
        currentIconRes = statusIcons[0];
        // The TypedArray is recycled only after every attribute has been read from it.
        array.recycle();
        paint = new Paint();
    }

    /**
     * Any mode other than EXACTLY, including AT_MOST, gets the diameter plus one stroke width,
     * because half the stroke lies outside the radius on each side. For example, radius 12dp and
     * stroke 2dp give 26dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = (int) (radius * 2 + strokeWidth);
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = (int) (radius * 2 + strokeWidth);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred using the width for the x axis and the height for the y axis.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        int centreY = getHeight() / 2;
        // 圆环
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth); // 圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(centre, centreY, radius, paint); // 画出边框圆环
        // 圆弧
        paint.setColor(currentColor); // 设置圆弧颜色
        RectF oval = new RectF(centre - radius, centreY - radius, centre
                + radius, centreY + radius); // 用于定义的圆弧的形状和大小的界限
        // The sweep is clockwise. For example, progress 25 with maxProgress 100 gives 25 / 100 *
        // 360 = 90 degrees.
        canvas.drawArc(oval, DirectionEnum.getDegree(startDirection), progress / maxProgress * 360, false, paint); // 根据进度画圆弧
        // 图标
        Bitmap icon = BitmapFactory.decodeResource(getResources(), currentIconRes);
        // The icon is stretched into the same square that bounds the arc, so it fills the circle's
        // diameter.
        canvas.drawBitmap(icon, null, new RectF(centre - radius, centreY - radius, centre + radius, centreY + radius), paint);
    }

    /**
     * Clamps to the range 0 to maxProgress, so 120 with a max of 100 becomes 100 and -5 becomes 0.
     */
    private synchronized void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Active state: keeps the given progress and draws it in the progress colour.
     */
    public synchronized void progress(float progress) {
        setProgress(progress);
        currentColor = progressColor;
        currentIconRes = statusIcons[1];
    }

    /**
     * Keeps the given progress but draws it in the paused colour.
     */
    public synchronized void pause(float progress) {
        setProgress(progress);
        currentColor = pausedColor;
        currentIconRes = statusIcons[0];
    }

    /**
     * Resets to an empty arc. The arc is drawn in the border colour, so it blends into the ring.
     * ready, waiting and failed differ only in their icon.
     */
    public synchronized void ready() {
        setProgress(0);
        currentColor = borderColor;
        currentIconRes = statusIcons[0];
    }

    public synchronized void waiting() {
        setProgress(0);
        currentColor = borderColor;
        currentIconRes = statusIcons[2];
    }

    /**
     * The complete state draws a full arc in the complete colour.
     */
    public synchronized void complete() {
        // Progress is set to maxProgress so the full circle is drawn.
        setProgress(maxProgress);
        currentColor = completeColor;
        currentIconRes = statusIcons[4];
    }

    public synchronized void failed() {
        setProgress(0);
        currentColor = borderColor;
        currentIconRes = statusIcons[3];
    }
}
