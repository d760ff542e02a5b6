/*
 * Inflates the view_course_main_menu layout, attaches it to this frame during construction and
 * keeps the resulting data binding in a public property so callers can reach the layout's views;
 * the widget has no logic of its own.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewCourseMainMenuBinding

class CourseMainMenuLeadWidget  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

        val binding : ViewCourseMainMenuBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_course_main_menu, this, true
        )
}
