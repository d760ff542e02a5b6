/*
 * Fills a SpanConfig with today's progress in three size-12 segments. For example, finishedCount 2
 * and totalCount 5 give 已完成：2/5, with the 2 in the theme color.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult
import com.alvevex.ytvip.ui.english.SpanConfig

class TodayTaskSpanBuilder(
    private val result: ClockMainTaskResult
) : (SpanConfig) -> Unit {
    override fun invoke(spanConfig: SpanConfig) = buildTodaySpan(spanConfig)

    private fun buildTodaySpan(spanConfig: SpanConfig) {
        spanConfig.append("已完成：", 12, R.color.color_text)
        spanConfig.append("${result.finishedCount}", 12, R.color.color_theme)
        spanConfig.append("/${result.totalCount}", 12, R.color.color_hint)
    }
}
