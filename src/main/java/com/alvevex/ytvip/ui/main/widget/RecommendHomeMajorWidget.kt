package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.databinding.WidgetHomeRecommendNewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter

/**
 * @Description: 专业首页精选课程楼层，分页加载楼层课程
 */
class RecommendHomeMajorWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsHomeMajorFloorWidget<WidgetHomeRecommendNewBinding>(context, attrs) {
    val recommendList = ArrayList<CourseBean>()
    private var nextPage = 1
    private val adapter = CourseListRcvAdapter(
        context, recommendList,
        { action, bean -> floorClickProxy?.onCourseClickListener(action, bean) },
        { position, bean -> floorClickProxy?.onCourseRefresh(position, bean) }
    )

    init {
        binding.rcvRecommendCourses.layoutManager = LinearLayoutManager(context)
        binding.rcvRecommendCourses.isNestedScrollingEnabled = false
        binding.rcvRecommendCourses.adapter = adapter
    }

    override fun getLayoutRes() = R.layout.widget_home_recommend_new

    override fun fetchData(resume: Boolean) {
        loadData(true)
    }

    fun refreshData() {
        loadData(true)
    }

    /**
     * @param isRefresh true 从第一页重新加载，false 加载下一页
     */
    fun loadData(isRefresh: Boolean) {
        val page = if (isRefresh) 1 else nextPage
        viewModel.getFloorCourseList(floor?.id, page) { pageBean ->
            if (isRefresh) recommendList.clear()
            pageBean?.results?.let { recommendList.addAll(it.filterNotNull()) }
            if (pageBean != null) nextPage = page + 1
            val hasNext = pageBean?.isHas_next ?: false
            binding.tvFinalFooter.visibility = if (hasNext) View.GONE else View.VISIBLE
            if (recommendList.isEmpty()) gone() else visible()
            adapter.setNewData(recommendList)
            floorClickProxy?.onRecommendDataFinish(pageBean)
        }
    }

    fun setData(list: List<CourseBean>?) {
        val copy = list?.toList() ?: emptyList()
        recommendList.clear()
        recommendList.addAll(copy)
        adapter.setNewData(recommendList)
    }

    fun updateItem(uuid: String?) {
        if (uuid == null) return
        adapter.updateItem(uuid)
    }
}
