package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.databinding.WidgetHomeSeckillNewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.SecKillActivity
import com.alvevex.ytvip.ui.course.adapter.SecKillCourseRcvAdapter
import com.alvevex.ytvip.utils.ExamYearUtils

/**
 * @Description: 专业首页限时秒杀楼层，加载楼层课程；没有课程时隐藏
 */
class SecKillHomeMajorWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsHomeMajorFloorWidget<WidgetHomeSeckillNewBinding>(context, attrs) {
    private val courses = ArrayList<CourseBean>()
    private val adapter = SecKillCourseRcvAdapter(context, courses) { action, bean ->
        floorClickProxy?.onSeckillClickListener(action, bean)
    }

    init {
        binding.rcvSeckill.layoutManager = LinearLayoutManager(context)
        binding.rcvSeckill.isNestedScrollingEnabled = false
        binding.rcvSeckill.adapter = adapter
        binding.tvMore.setOnClickListener {
            SecKillActivity.startAction(context, ExamYearUtils.getSelectYear(), floor?.id ?: 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getLayoutRes() = R.layout.widget_home_seckill_new

    override fun fetchData(resume: Boolean) {
        viewModel.getFloorCourseList(floor?.id, 1) { pageBean ->
            courses.clear()
            pageBean?.results?.let { courses.addAll(it.filterNotNull()) }
            if (courses.isEmpty()) gone() else visible()
            adapter.notifyDataSetChanged()
        }
    }

    fun refreshData() {
        fetchData(true)
    }

    fun updateItem(uuid: String?) {
        if (uuid == null) return
        adapter.updateItem(uuid)
    }
}
