/*
 * Draws one week row of a check-in calendar on the haibin WeekView, reading each day's status from
 * the CheckInWithWeekResponse attached as the first scheme of its Calendar. onDrawText picks a
 * paint and a label for each day: today, the day number, or 补 for past, in-range days.
 * onDrawScheme and onDrawSelected both draw the check mark and red badge through drawStatusIcons,
 * and onDrawSelected first fills a rounded highlight behind them. Icon drawables are resolved
 * lazily from the context on first use, and paint setup for the preview is handed to
 * MissionCalendarHelper.
 */
package com.alvevex.ytvip.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.CheckInWithWeekResponse
import unnamed.toPx

class CheckInCalendarWeekView(context: Context?) : WeekView(context) {


    /**
     * Sizes are converted from dp once at construction, and multiplying by 1f turns the Int pixel
     * count into a Float so it mixes with the float centre math; redBadgeTop is multiplied by the
     * Int 1 and stays an Int, so it can be used directly as a bound.
     */
    private val checkedIconSize = SizeUtils.dp2px(12f) * 1f // 12dp
    private val redBadgeSize = SizeUtils.dp2px(7f) * 1f
    private val redBadgeOffset = SizeUtils.dp2px(5f) * 1f
    private val redBadgeTop = SizeUtils.dp2px(12f) * 1

    /**
     * The lazy delegates load each drawable on the first draw that needs it; a null context yields
     * a null drawable, and the matching icon is then skipped.
     */
    private val checkedIconLazy = lazy { context?.let { ContextCompat.getDrawable(it, R.drawable.ic_checkin_ok) } }
    private val redBadgeLazy = lazy { context?.let { ContextCompat.getDrawable(it, R.drawable.red_dot) } }
    private val checkedIconDrawable by checkedIconLazy
    private val redBadgeDrawable by redBadgeLazy


    private val dashedLinePaintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f.toPx()
            color = context?.let { ContextCompat.getColor(it, R.color.color_theme) }!!
            pathEffect = DashPathEffect(floatArrayOf(4f.toPx(), 2f.toPx()), 0f)
        }
    }
    private val dashedLinePaint by dashedLinePaintLazy


    private fun drawUncheckedDashedBorder(canvas: Canvas?, calendar: Calendar?, x: Int) {
        val checkInResponse = getCheckInResponse(calendar)
        val isFutureDate = (calendar?.timeInMillis ?: 0L) - System.currentTimeMillis() > 0

        val shouldDraw = checkInResponse?.status == CheckInWithWeekResponse.CheckStatus.UNCHECKED
                && !isFutureDate
                && isInRange(calendar)

        if (!shouldDraw) return

        val size = 36f.toPx()
        val cx = x + mItemWidth / 2f
        val half = size / 2f
        val left = cx - half
        val top = y.toFloat()
        val right = cx + half
        val bottom = (y + mItemHeight).toFloat()

        val cornerRadius = 10f.toPx()
        val rect = RectF(left, top, right, bottom)

        canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, dashedLinePaint)
    }



    /**
     * Days with a scheme draw only the status icons; the selected path calls the same helper, so
     * the icons stay visible on selection.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
        drawStatusIcons(canvas, calendar, x)
    }


    /**
     * The highlight is 36dp wide, centred in the cell and as tall as the cell; the radius is 2dp ×
     * 2.5 = 5dp and is doubled when drawn, giving 10dp corners.
     */
    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean {

        val rectSize = 36f.toPx()
        val centerX = x + mItemWidth / 2f
        val left = centerX - rectSize / 2f
        val right = centerX + rectSize / 2f
        val top = 0f
        val bottom = mItemHeight.toFloat()
        val cornerRadius = (SizeUtils.dp2px(2f) * 1f) * 2.5f

        val selectedRect = RectF(left, top, right, bottom)

        canvas?.drawRoundRect(
            selectedRect,
            cornerRadius * 2,
            cornerRadius * 2,
            mSelectedPaint
        )

        // Draw check or red icons but no border for selected state
        drawStatusIcons(canvas, calendar, x)

        // Returning false tells the library not to draw the scheme layer for this day, which is
        // why the icons are drawn above instead.
        return false
    }

    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // The view's own paints and baseline are passed in, along with whether the day lies inside
        // the calendar's allowed range.
        drawDayText(
            canvas, calendar, x, hasScheme, isSelected, mSchemeTextPaint,
            mCurDayTextPaint, mCurMonthTextPaint, mOtherMonthTextPaint,
            mTextBaseLine, mItemWidth, isInRange(calendar)
        )
    }

    override fun onPreviewHook() {
        MissionCalendarHelper.onPreviewHook(
            context, mSelectedPaint, mSchemeTextPaint, mCurDayTextPaint,
            mCurMonthTextPaint, mOtherMonthTextPaint
        )
    }

    /**
     * Only the first scheme is read; a missing scheme list or an obj of another type gives null,
     * which every caller treats as having no status.
     */
    private fun getCheckInResponse(calendar: Calendar?): CheckInWithWeekResponse? {
        return calendar?.schemes?.firstOrNull()?.obj as? CheckInWithWeekResponse
    }

    private fun drawStatusIcons(canvas: Canvas?, calendar: Calendar?, x: Int) {
        val response = getCheckInResponse(calendar)

        // Draw check mark for checked or recheck status
        if (response?.status == CheckInWithWeekResponse.CheckStatus.CHECKED ||
            response?.status == CheckInWithWeekResponse.CheckStatus.RECHECKED
        ) {
            // The icon is 12dp square, centred horizontally, and sits 1dp above the cell bottom;
            // for a cell of height H its bounds run from H − 13dp to H − 1dp.
            checkedIconDrawable?.let { drawable ->
                val iconSize = checkedIconSize
                // Center the icon horizontally within the date cell
                val centerX = x + mItemWidth / 2f
                val left = (centerX - iconSize / 2).toInt()
                // Place the icon near the bottom of the cell
                val iconHeight = iconSize
                val bottomOffset = 1f.toPx() // Offset from the bottom edge of the cell
                val top = (mItemHeight - iconHeight - bottomOffset).toInt()
                val right = (centerX + iconSize / 2).toInt()
                val bottom = (mItemHeight - bottomOffset).toInt()

                drawable.setBounds(left, top, right, bottom)
                if (canvas != null) {
                    drawable.draw(canvas)
                }
            }
        }

        // Draw red badge when the day has a red clock mark
        if (response?.hasClockRed == true) {
            // The badge is a 7dp square whose left edge sits 5dp right of the cell centre, with
            // its top fixed at 12dp.
            redBadgeDrawable?.let { drawable ->
                // Calculate position with offset to the right
                val centerX = x + mItemWidth / 2f
                val left = (centerX + redBadgeOffset).toInt()
                val top = redBadgeTop
                val right = (centerX + redBadgeSize + redBadgeOffset).toInt()
                val bottom = (top + redBadgeSize).toInt()

                drawable.setBounds(left, top, right, bottom)
                // With a null canvas this returns from the whole function after the bounds are
                // already set.
                drawable.draw(canvas ?: return)
            }
        }
    }

    private fun drawDayText(
        canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean, isSelected: Boolean,
        schemeTextPaint: Paint?, curDayTextPaint: Paint?, curMonthTextPaint: Paint?, otherMonthTextPaint: Paint?,
        textBaseLine: Float, itemWidth: Int, isInRange: Boolean
    ) {

        val baseY = textBaseLine + y
        val centerX = x + itemWidth / 2f

        val response = getCheckInResponse(calendar)
        val isUnchecked = response?.status == CheckInWithWeekResponse.CheckStatus.UNCHECKED
        val isChecked = response?.status == CheckInWithWeekResponse.CheckStatus.CHECKED ||
                response?.status == CheckInWithWeekResponse.CheckStatus.RECHECKED
        val isFutureDate = (calendar?.timeInMillis ?: 0L) - System.currentTimeMillis() > 0
        val isPastWithinRange = !isFutureDate && isInRange

        // The first matching branch wins. A selected checked or rechecked day gets the current-day
        // paint, and a selected unchecked day gets the scheme paint. An in-range past day that is
        // not unchecked also gets the scheme paint. Every other day, including future days,
        // out-of-range days and selected days with no status, uses the other-month paint.
        val paint = when {
            isSelected && isChecked -> curDayTextPaint
            isSelected && isUnchecked -> schemeTextPaint
            isInRange && !isUnchecked && isPastWithinRange -> schemeTextPaint
            else -> otherMonthTextPaint
        }

        // A null paint skips the text for this day entirely.
        paint?.let {
            // Today always shows 今, even when unchecked. Unchecked or rechecked days show 补 only
            // when past and in range; otherwise they show the number, so an unchecked future 12th
            // shows "12".
            val displayText = when {
                calendar?.isCurrentDay == true -> "今"
                isUnchecked || response?.status == CheckInWithWeekResponse.CheckStatus.RECHECKED -> {
                    if (isPastWithinRange) "补" else calendar?.day.toString()
                }

                else -> calendar?.day.toString()
            }

            canvas?.drawText(displayText, centerX, baseY, it)
        }
    }

}
