package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.databinding.WidgetHomeRecommendNewBinding
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter
import com.alvevex.ytvip.utils.ICallBack2

/**
 * @Description: 首页精选课程楼层，数据由页面传入
 */
open class RecommendNewWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding: WidgetHomeRecommendNewBinding =
        WidgetHomeRecommendNewBinding.inflate(LayoutInflater.from(context), this, true)
    private val courses = ArrayList<CourseBean>()
    private var clickListener: ICallBack2<String, CourseBean>? = null
    private var countdownListener: ICallBack2<Int, CourseBean>? = null
    private val adapter = CourseListRcvAdapter(
        context, courses,
        { action, bean -> clickListener?.todo(action, bean) },
        { position, bean -> countdownListener?.todo(position, bean) }
    )

    init {
        binding.rcvRecommendCourses.layoutManager = LinearLayoutManager(context)
        binding.rcvRecommendCourses.isNestedScrollingEnabled = false
        binding.rcvRecommendCourses.adapter = adapter
    }

    /**
     * @param clickListener 课程卡片点击（动作文案, 课程）
     * @param countdownListener 秒杀倒计时结束（位置, 课程）
     */
    fun setClickListener(
        clickListener: ICallBack2<String, CourseBean>?,
        countdownListener: ICallBack2<Int, CourseBean>?
    ) {
        this.clickListener = clickListener
        this.countdownListener = countdownListener
    }

    /**
     * 是否显示楼层标题（搜索结果页不显示）
     */
    fun showHeader(show: Boolean) {
        binding.tvTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setData(list: List<CourseBean>?) {
        val copy = list?.toList() ?: emptyList()
        courses.clear()
        courses.addAll(copy)
        adapter.setNewData(courses)
    }

    fun updateItem(uuid: String?) {
        if (uuid == null) return
        adapter.updateItem(uuid)
    }
}
