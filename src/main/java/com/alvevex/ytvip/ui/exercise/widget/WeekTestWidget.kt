package com.alvevex.ytvip.ui.exercise.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.QuizItem

/**
 * One weekly test of the maths floor: its title, its time and how many have taken part.
 */
class WeekTestWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvTitle = TextView(context)
    private val tvTime = TextView(context)
    private val tvCount = TextView(context)

    init {
        orientation = VERTICAL
        tvTitle.textSize = 15f
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_title))
        tvTime.textSize = 12f
        tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_subtitle))
        tvCount.textSize = 12f
        tvCount.setTextColor(ContextCompat.getColor(context, R.color.color_text))
        addView(tvTitle)
        addView(tvTime)
        addView(tvCount)
    }

    fun setData(item: QuizItem) {
        tvTitle.text = item.title ?: ""
        tvTime.text = item.start_time_display ?: item.startTime ?: ""
        val count = item.participantCnt ?: 0
        tvCount.text = if (count > 0) "${count}人已参加" else ""
    }
}
