// Stand-in for MPAndroidChart (com.github.mikephil.charting) BarLineChartBase: a chart on an x axis and left/right y
// axes, with grid, limit lines, a visible x window that can be dragged, and tap-to-highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mDragXEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mVisibleXRangeMaximum = Float.NaN;
    private float mViewXMin = Float.NaN;
    private float mViewXRange = 1f;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisPaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    /**
     * Kept for callers; these charts do not zoom.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * Kept for callers; these charts do not zoom.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * At most maxXRange x units are shown at once; the rest is reached by dragging.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMaximum = Math.max(minXRange, maxXRange);
        invalidate();
    }

    /**
     * Puts the left edge of the visible x window at xValue, as far as the data allows.
     */
    public void moveViewToX(float xValue) {
        mViewXMin = xValue;
        invalidate();
    }

    public float getLowestVisibleX() {
        return mViewXMin;
    }

    public float getHighestVisibleX() {
        return mViewXMin + mViewXRange;
    }

    public float getPixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - mViewXMin) / mViewXRange * mViewPortHandler.contentWidth();
    }

    public float getPixelY(float y, YAxis.AxisDependency axis) {
        YAxis yAxis = getAxis(axis);
        return mViewPortHandler.contentBottom()
                - (y - yAxis.mAxisMinimum) / yAxis.mAxisRange * mViewPortHandler.contentHeight();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        if (mData == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry closest = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (closest == null || Math.abs(entry.getX() - highlight.getX()) < Math.abs(closest.getX() - highlight.getX())) {
                closest = entry;
            }
        }
        return closest;
    }

    @Override
    protected void calculateOffsets() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        calculateYAxis(mAxisLeft);
        calculateYAxis(mAxisRight);
        float fullRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        mViewXRange = !Float.isNaN(mVisibleXRangeMaximum) && mVisibleXRangeMaximum > 0 && mVisibleXRangeMaximum < fullRange
                ? mVisibleXRangeMaximum : fullRange;
        if (Float.isNaN(mViewXMin)) {
            mViewXMin = mXAxis.mAxisMinimum;
        }
        mViewXMin = Math.max(mXAxis.mAxisMinimum, Math.min(mViewXMin, mXAxis.mAxisMaximum - mViewXRange));

        float left = mExtraLeftOffset;
        float top = mExtraTopOffset;
        float right = mExtraRightOffset;
        float bottom = mExtraBottomOffset;
        if (showsLabels(mAxisLeft)) {
            left += widestLabel(mAxisLeft) + mAxisLeft.getXOffset();
        }
        if (showsLabels(mAxisRight)) {
            right += widestLabel(mAxisRight) + mAxisRight.getXOffset();
        }
        if (showsLabels(mXAxis)) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            float labelHeight = Utils.calcTextHeight(mLabelPaint) + mXAxis.getYOffset();
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        float legend = legendHeight();
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) {
            top += legend;
        } else if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM) {
            bottom += legend;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mXAxis.computeEntries(mViewXMin, mViewXMin + mViewXRange);
    }

    private void calculateYAxis(YAxis axis) {
        float min = mData.getYMin(axis.getAxisDependency());
        float max = mData.getYMax(axis.getAxisDependency());
        if (min > max) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        axis.calculate(min, max);
        axis.computeEntries(axis.mAxisMinimum, axis.mAxisMaximum);
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(AxisBase axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        float widest = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            widest = Math.max(widest, mLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return widest;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        android.graphics.RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        drawGrid(canvas);
        drawAxisLines(canvas);

        int save = canvas.save();
        canvas.clipRect(content);
        mRenderer.drawData(canvas);
        drawLimitLines(canvas);
        if (mIndicesToHighlight != null && mData.isHighlightEnabled()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);

        mRenderer.drawValues(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            applyGridPaint(mXAxis);
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = getPixelX(mXAxis.mEntries[i]);
                drawPathLine(canvas, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom());
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            applyGridPaint(axis);
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = getPixelY(axis.mEntries[i], axis.getAxisDependency());
                drawPathLine(canvas, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y);
            }
        }
        mAxisPaint.setPathEffect(null);
    }

    private void applyGridPaint(AxisBase axis) {
        mAxisPaint.setColor(axis.getGridColor());
        mAxisPaint.setStrokeWidth(axis.getGridLineWidth());
        mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawPathLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, mAxisPaint);
    }

    private void drawAxisLines(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                        mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisPaint);
            }
            if (position != XAxis.XAxisPosition.BOTTOM && position != XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                        mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisLeft.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisRight.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mAxisRight.getAxisLineWidth());
            canvas.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        for (LimitLine line : mXAxis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float x = getPixelX(line.getLimit());
            mAxisPaint.setColor(line.getLineColor());
            mAxisPaint.setStrokeWidth(line.getLineWidth());
            mAxisPaint.setPathEffect(line.getDashPathEffect());
            drawPathLine(canvas, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom());
            drawLimitLabel(canvas, line, x, true);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) {
                    continue;
                }
                float y = getPixelY(line.getLimit(), axis.getAxisDependency());
                mAxisPaint.setColor(line.getLineColor());
                mAxisPaint.setStrokeWidth(line.getLineWidth());
                mAxisPaint.setPathEffect(line.getDashPathEffect());
                drawPathLine(canvas, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y);
                drawLimitLabel(canvas, line, y, false);
            }
        }
        mAxisPaint.setPathEffect(null);
    }

    private void drawLimitLabel(Canvas canvas, LimitLine line, float position, boolean vertical) {
        String label = line.getLabel();
        if (label == null || label.isEmpty()) {
            return;
        }
        mLabelPaint.setTextSize(line.getTextSize());
        mLabelPaint.setColor(line.getTextColor());
        float textHeight = Utils.calcTextHeight(mLabelPaint);
        LimitLine.LimitLabelPosition labelPosition = line.getLabelPosition();
        boolean right = labelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP
                || labelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
        boolean top = labelPosition == LimitLine.LimitLabelPosition.LEFT_TOP
                || labelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP;
        float x;
        float y;
        if (vertical) {
            mLabelPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = right ? position + line.getLineWidth() + line.getXOffset() : position - line.getLineWidth() - line.getXOffset();
            y = top ? mViewPortHandler.contentTop() + line.getYOffset() + textHeight : mViewPortHandler.contentBottom() - line.getYOffset();
        } else {
            mLabelPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = right ? mViewPortHandler.contentRight() - line.getXOffset() : mViewPortHandler.contentLeft() + line.getXOffset();
            y = top ? position - line.getYOffset() : position + line.getYOffset() + textHeight;
        }
        canvas.drawText(label, x, y, mLabelPaint);
    }

    private void drawXLabels(Canvas canvas) {
        if (!showsLabels(mXAxis)) {
            return;
        }
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTypeface(mXAxis.getTypeface());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean bottom = position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE;
        boolean top = position != XAxis.XAxisPosition.BOTTOM && position != XAxis.XAxisPosition.BOTTOM_INSIDE;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = getPixelX(mXAxis.mEntries[i]);
            if (x < mViewPortHandler.contentLeft() - 1 || x > mViewPortHandler.contentRight() + 1) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (bottom) {
                canvas.drawText(label, x, mViewPortHandler.contentBottom() + mXAxis.getYOffset() - metrics.ascent, mLabelPaint);
            }
            if (top) {
                canvas.drawText(label, x, mViewPortHandler.contentTop() - mXAxis.getYOffset() - metrics.descent, mLabelPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!showsLabels(axis)) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTypeface(axis.getTypeface());
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
        float x = left ? mViewPortHandler.contentLeft() - axis.getXOffset() : mViewPortHandler.contentRight() + axis.getXOffset();
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = getPixelY(axis.mEntries[i], axis.getAxisDependency());
            canvas.drawText(axis.getFormattedLabel(i), x, y - (metrics.ascent + metrics.descent) / 2f, mLabelPaint);
        }
    }

    private boolean canDragX() {
        return mDragEnabled && mDragXEnabled && mData != null
                && mViewXRange < mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragging = false;
                if (canDragX() && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    if (canDragX()) {
                        mViewXMin -= (event.getX() - mLastX) / mViewPortHandler.contentWidth() * mViewXRange;
                        invalidate();
                    } else if (mHighlightPerDragEnabled) {
                        highlightValue(highlightAt(event.getX()));
                    }
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    Highlight tapped = highlightAt(event.getX());
                    Highlight[] current = getHighlighted();
                    boolean same = tapped != null && current != null && current.length == 1
                            && current[0].getDataSetIndex() == tapped.getDataSetIndex() && current[0].getX() == tapped.getX();
                    highlightValue(same ? null : tapped);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The highlightable entry nearest to pixel x across the sets, or null.
     */
    private Highlight highlightAt(float touchX) {
        if (!mData.isHighlightEnabled()) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float distance = Math.abs(getPixelX(entry.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), s);
                }
            }
        }
        return best;
    }
}
