/*
 * Hosts the bottom study-record bar. It inflates the layout, wires the close button, and hands the
 * binding to a CourseRecordObserver registered on the activity lifecycle, which fills the content
 * and sets visibility on each resume.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewCourseBottomBinding
import com.alvevex.ytvip.ui.binding.gone

/**
 * 课程底部学习记录
 */
class CourseRecordWidget @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
): FrameLayout(context, attr) {
    companion object {
        @SensorsDataInstrumented
        private fun CourseRecordWidget.onCloseClick(view: View) {
            // Closing only hides the bar; the observer may show it again at the next ON_RESUME.
            gone()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

    init {
        val binding: ViewCourseBottomBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_course_bottom, this, true)

        binding.ivBottomClose.setOnClickListener {
            onCloseClick(it)
        }

        // Outside an AppCompatActivity no observer is registered, so the bar is never filled. An
        // observer added late still receives the lifecycle events up to the current state, so an
        // already resumed activity fills the bar at once.
        if(context is AppCompatActivity) {
            context.lifecycle?.addObserver(CourseRecordObserver(binding, this, context))
        }
    }
}
