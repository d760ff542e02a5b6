/*
 * Same school and major entry card as the new variant, but it never changes its own visibility or
 * padding; those are left to the layout or caller. It inflates the shared layout and styles each
 * info line as a count in one colour followed by a label in another. It routes the four clickable
 * areas through one listener that passes the clicked view's id and the stored bean to the
 * callback.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.JumpSchoolBean
import com.alvevex.ytvip.databinding.WidgetHomeSelectSchoolBinding
import com.alvevex.ytvip.utils.ICallBack2

import kotlin.jvm.JvmOverloads

class HomeSelectSchoolWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    lateinit var binding: WidgetHomeSelectSchoolBinding

    private var clickCallback: ICallBack2<Int, JumpSchoolBean>? = null

    private var schoolBean: JumpSchoolBean? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_home_select_school, this, true)
        SpanUtils.with(binding.tvSchoolInfo)
            .append("800+")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_forbidden))
            .append("院校信息")
            .setForegroundColor(Color.parseColor("#696D7B"))
            .create()
        SpanUtils.with(binding.tvMajorInfo)
            .append("1900+")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_forbidden))
            .append("专业信息")
            .setForegroundColor(Color.parseColor("#696D7B"))
            .create()
        setClickListener(binding.clSelectSchoolAssistant)
        setClickListener(binding.clCheckSchool)
        setClickListener(binding.clCheckMajor)
        setClickListener(binding.tvMoreSelect)
    }

    private fun setClickListener(view: View) {
        view.setOnClickListener {
            if (schoolBean != null) {
                // The callback and bean are read at click time, so setClickListener and setData
                // can be called in either order.
                clickCallback?.todo(view.id, schoolBean)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setClickListener(clickListener: ICallBack2<Int, JumpSchoolBean>) {
        this.clickCallback = clickListener
    }

    fun setData(bean: JumpSchoolBean?) {
        // Stores the bean without checking appid or path_args; passing null makes later clicks
        // skip the callback and only track.
        this.schoolBean = bean
    }
}
