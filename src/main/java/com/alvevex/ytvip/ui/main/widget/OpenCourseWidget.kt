package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.OpenCourseWrapper
import com.alvevex.ytvip.databinding.WidgetHomeOpencourseBinding
import com.alvevex.ytvip.utils.ICallBack3

/**
 * 公开课楼层：按分类切换课程；回调 (动作文案, 位置, 课程或分类)
 */
class OpenCourseWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = WidgetHomeOpencourseBinding.inflate(LayoutInflater.from(context), this, true)
    private val wrappers = ArrayList<OpenCourseWrapper>()
    private var clickListener: ICallBack3<String, Int, Any>? = null

    private val courseAdapter = object :
        BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_home_open_course) {
        override fun convert(holder: BaseViewHolder, item: CourseBean) {
            ImageLoaderUtils.display(context, holder.getView<ImageView>(R.id.iv_img), item.activity_image)
            holder.setText(R.id.tv_title, item.name)
            holder.setText(R.id.tv_learn_count, "${item.count}人正在学")
        }
    }

    init {
        binding.rcvOpenCourse.layoutManager = LinearLayoutManager(context)
        binding.rcvOpenCourse.isNestedScrollingEnabled = false
        binding.rcvOpenCourse.adapter = courseAdapter
        courseAdapter.addChildClickViewIds(R.id.cl_parent, R.id.tv_audition, R.id.tv_customize, R.id.tv_free_tag, R.id.tv_go_study)
        courseAdapter.setOnItemChildClickListener { _, view, position ->
            val course = courseAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            val action = when (view.id) {
                R.id.tv_audition, R.id.tv_free_tag -> "试听课程"
                R.id.tv_go_study -> "前往学习"
                R.id.tv_customize -> "直接购买"
                else -> "前往课程详情"
            }
            clickListener?.todo(action, position, course)
        }
        binding.tabCourses.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showCourses(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.tvMore.setOnClickListener {
            val index = binding.tabCourses.selectedTabPosition.coerceAtLeast(0)
            wrappers.getOrNull(index)?.let { wrapper -> clickListener?.todo("查看全部", index, wrapper) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setClickListener(listener: ICallBack3<String, Int, Any>?) {
        clickListener = listener
    }

    fun setData(list: List<OpenCourseWrapper>?) {
        wrappers.clear()
        list?.let { wrappers.addAll(it) }
        binding.tabCourses.removeAllTabs()
        wrappers.forEach { binding.tabCourses.addTab(binding.tabCourses.newTab().setText(it.name)) }
        binding.tabCourses.visibility = if (wrappers.size > 1) View.VISIBLE else View.GONE
        showCourses(0)
    }

    private fun showCourses(index: Int) {
        courseAdapter.setNewInstance(wrappers.getOrNull(index)?.courses?.toMutableList())
    }
}
