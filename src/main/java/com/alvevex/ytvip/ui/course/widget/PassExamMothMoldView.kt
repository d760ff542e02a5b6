/*
 * Calendar month view that recolors the inherited today paint with the theme color whenever a
 * non-null context is supplied.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context

import androidx.core.content.ContextCompat

import com.alvevex.ytvip.R
import com.alvevex.ytvip.widget.LiveCalendarMonthWithDisableView

class PassExamMothMoldView(context: Context?) : LiveCalendarMonthWithDisableView(context) {
    init {
        context?.let {
            mTodayPaint.color = ContextCompat.getColor(it,R.color.color_theme)
        }
    }
}
