package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.databinding.WidgetHomeSeckillNewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.SecKillActivity
import com.alvevex.ytvip.ui.course.adapter.SecKillCourseRcvAdapter
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.ICallBack2

/**
 * @Description: 首页限时秒杀楼层，数据由页面传入；没有课程时隐藏
 */
open class SecKillNewWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding: WidgetHomeSeckillNewBinding =
        WidgetHomeSeckillNewBinding.inflate(LayoutInflater.from(context), this, true)
    private val courses = ArrayList<CourseBean>()
    private var clickListener: ICallBack2<String, CourseBean>? = null
    private val adapter = SecKillCourseRcvAdapter(context, courses) { action, bean ->
        clickListener?.todo(action, bean)
    }

    init {
        binding.rcvSeckill.layoutManager = LinearLayoutManager(context)
        binding.rcvSeckill.isNestedScrollingEnabled = false
        binding.rcvSeckill.adapter = adapter
        binding.tvMore.setOnClickListener {
            SecKillActivity.startAction(context, ExamYearUtils.getSelectYear())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setClickListener(clickListener: ICallBack2<String, CourseBean>?) {
        this.clickListener = clickListener
    }

    fun setData(list: List<CourseBean>?) {
        val copy = list?.toList() ?: emptyList()
        courses.clear()
        courses.addAll(copy)
        if (courses.isEmpty()) gone() else visible()
        adapter.notifyDataSetChanged()
    }

    fun updateItem(uuid: String?) {
        if (uuid == null) return
        adapter.updateItem(uuid)
    }
}
