// Stand-in for MPAndroidChart (com.github.mikephil.charting) Chart: the view that holds a chart's data, legend,
// description, marker and highlights, and draws them plainly on its canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected DataRenderer mRenderer;
    protected MarkerView mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected boolean mHighlightPerDragEnabled = true;
    private String mNoDataText = "No chart data available.";

    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    /**
     * Reads bounds and legend entries again after the data was changed.
     */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        buildLegendEntries();
        invalidate();
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        buildLegendEntries();
        invalidate();
    }

    private void buildLegendEntries() {
        if (mData == null) {
            mLegend.setEntries(null);
            return;
        }
        LegendEntry[] entries = new LegendEntry[mData.getDataSetCount()];
        for (int i = 0; i < entries.length; i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            entries[i] = new LegendEntry(set.getLabel(), mLegend.getForm(), Float.NaN, Float.NaN, null, set.getColor());
        }
        mLegend.setEntries(entries);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
            invalidate();
        }
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * Extra space around the chart, in dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
        invalidate();
    }

    /**
     * Kept for callers; the charts here stop dragging when the finger lifts.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    /**
     * The entry a highlight points at, or null.
     */
    public abstract Entry getEntryForHighlight(Highlight highlight);

    protected abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    protected boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasEntries()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        calculateOffsets();
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    protected float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mLegend.getEntries().length == 0) {
            return 0f;
        }
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        float line = Math.max(Utils.calcTextHeight(mLegendLabelPaint), mLegend.getFormSize());
        int lines = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? mLegend.getEntries().length : 1;
        return line * lines + mLegend.getYOffset();
    }

    protected void drawLegend(Canvas canvas) {
        LegendEntry[] entries = mLegend.getEntries();
        if (!mLegend.isEnabled() || entries.length == 0) {
            return;
        }
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        Paint.FontMetrics metrics = mLegendLabelPaint.getFontMetrics();
        float lineHeight = Math.max(metrics.descent - metrics.ascent, mLegend.getFormSize());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;

        float[] widths = new float[entries.length];
        float total = 0f;
        float widest = 0f;
        for (int i = 0; i < entries.length; i++) {
            LegendEntry entry = entries[i];
            Legend.LegendForm form = entry.form == null ? mLegend.getForm() : entry.form;
            float formSize = Float.isNaN(entry.formSize) ? mLegend.getFormSize() : entry.formSize;
            float formWidth = form == Legend.LegendForm.NONE ? 0f : formSize + mLegend.getFormToTextSpace();
            float textWidth = entry.label == null ? 0f : mLegendLabelPaint.measureText(entry.label);
            widths[i] = formWidth + textWidth;
            total += widths[i] + (i > 0 ? mLegend.getXEntrySpace() : 0f);
            widest = Math.max(widest, widths[i]);
        }
        float blockWidth = vertical ? widest : total;
        float blockHeight = vertical ? lineHeight * entries.length : lineHeight;
        float left;
        float top;
        boolean inside = mLegend.isDrawInsideEnabled();
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                left = (inside ? mViewPortHandler.contentRight() : getWidth()) - mLegend.getXOffset() - blockWidth;
                break;
            case CENTER:
                left = (getWidth() - blockWidth) / 2f;
                break;
            default:
                left = (inside ? mViewPortHandler.contentLeft() : 0f) + mLegend.getXOffset();
                break;
        }
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = (inside ? mViewPortHandler.contentTop() : 0f) + mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - blockHeight) / 2f;
                break;
            default:
                top = (inside ? mViewPortHandler.contentBottom() : getHeight()) - mLegend.getYOffset() - blockHeight;
                break;
        }

        float x = left;
        float y = top;
        for (int i = 0; i < entries.length; i++) {
            LegendEntry entry = entries[i];
            Legend.LegendForm form = entry.form == null ? mLegend.getForm() : entry.form;
            float formSize = Float.isNaN(entry.formSize) ? mLegend.getFormSize() : entry.formSize;
            float centerY = y + lineHeight / 2f;
            drawLegendForm(canvas, entry, form, formSize, x, centerY);
            float textX = x + (form == Legend.LegendForm.NONE ? 0f : formSize + mLegend.getFormToTextSpace());
            if (entry.label != null) {
                canvas.drawText(entry.label, textX, centerY - (metrics.ascent + metrics.descent) / 2f, mLegendLabelPaint);
            }
            if (vertical) {
                y += lineHeight;
            } else {
                x += widths[i] + mLegend.getXEntrySpace();
            }
        }
    }

    private void drawLegendForm(Canvas canvas, LegendEntry entry, Legend.LegendForm form, float size, float x, float centerY) {
        mLegendFormPaint.setColor(entry.formColor);
        switch (form) {
            case NONE:
            case EMPTY:
                return;
            case CIRCLE:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + size / 2f, centerY, size / 2f, mLegendFormPaint);
                return;
            case LINE:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                mLegendFormPaint.setStrokeWidth(Float.isNaN(entry.formLineWidth) ? mLegend.getFormLineWidth() : entry.formLineWidth);
                mLegendFormPaint.setPathEffect(entry.formLineDashEffect != null ? entry.formLineDashEffect : mLegend.getFormLineDashEffect());
                android.graphics.Path path = new android.graphics.Path();
                path.moveTo(x, centerY);
                path.lineTo(x + size, centerY);
                canvas.drawPath(path, mLegendFormPaint);
                mLegendFormPaint.setPathEffect(null);
                return;
            default:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mLegendFormPaint);
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        canvas.drawText(text, getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(), mDescPaint);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry entry = getEntryForHighlight(highlight);
            if (set == null || entry == null || !set.isHighlightEnabled()) {
                continue;
            }
            mMarker.refreshContent(entry, highlight);
            mMarker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }
}
