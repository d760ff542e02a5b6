/*
 * Shows a home-page floor of experience courses: a horizontal row of tab titles above a two-column
 * grid holding the selected tab's courses. The init block sets up both lists and their adapters
 * once. fetchData asks the view model for this floor's tabs and hands the result to setData, which
 * selects the first tab and fills both lists. Tapping a tab moves the isSelect flag on the shared
 * beans, swaps the grid's courses and redraws the tabs, so the isSelect flags are the only record
 * of which tab is current.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.databinding.WidgetExperienceCourseViewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.activity.ExperienceListNewActivity
import com.alvevex.ytvip.ui.main.adapter.ExperienceNewAdapter
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.ExposureManager
import com.alvevex.ytvip.utils.SensorsDataUtil
import unnamed.toPx

/**
 * 描述 : 精品体验课
 */
class ExperienceCourseHomeMajorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsHomeMajorFloorWidget<WidgetExperienceCourseViewBinding>(context, attrs) {

    /**
     * Tab-title adapter, assigned once in init; its items are the same bean objects whose isSelect
     * flags decide each tab's colours.
     */
    private var courseTitleAdapter: BaseQuickAdapter<HomeExperienceCourseBean, BaseViewHolder>? =
        null

    /**
     * Grid adapter; setData and the tab click replace its list and parentTitle together, so both
     * describe the same tab.
     */
    private var courseAdapter: ExperienceNewAdapter? = null

    init {
        setPadding(12.toPx(), 0, 12.toPx(), 20.toPx())
        binding.rcvSelectTitle.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        courseTitleAdapter = object : BaseQuickAdapter<HomeExperienceCourseBean, BaseViewHolder>(
            R.layout.item_experience_title
        ) {
            // The colours depend only on item.isSelect, so a tab repaints only when the adapter
            // rebinds it, which is why the click handler calls notifyDataSetChanged.
            override fun convert(holder: BaseViewHolder, item: HomeExperienceCourseBean) {
                val tv = holder.getView<RoundTextView>(R.id.tv_title)
                tv.text = item.name
                tv.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelect) R.color.color_theme_trans_6 else R.color.color_background
                    )
                )
                tv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelect) R.color.color_theme else R.color.color_subtitle
                    )
                )
            }
        }
        courseTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            ExposureManager.clearItems()
            // The adapter parameter is not typed to the bean, so the item is cast. A non-bean item
            // ends the handler, but ExposureManager.clearItems() has already run by then.
            val bean = adapter.data[position] as? HomeExperienceCourseBean ?: return@setOnItemClickListener
            SensorsDataUtil.setViewProperties(view, hashMapOf("position_content" to "精品体验课-${bean.name}"))
            // Leaves exactly one bean selected. For example, clicking position 2 of three tabs
            // sets the flags to false, false, true.
            adapter.data.forEachIndexed { index, any ->
                if (any is HomeExperienceCourseBean) any.isSelect = index == position
            }
            courseAdapter?.setNewInstance(bean.courses?.toMutableList())
            courseAdapter?.parentTitle = bean.name
            // This runs after the flags change, so every tab rebinds with its new colours.
            courseTitleAdapter?.notifyDataSetChanged()
        }
        binding.rcvSelectTitle.adapter = courseTitleAdapter
        binding.rcvCourse.layoutManager = GridLayoutManager(context, 2)
        courseAdapter = ExperienceNewAdapter(mutableListOf(), R.layout.item_experience_content_home)
        // Adds the spacing only when the grid has no decoration yet, so the offsets are not
        // stacked twice.
        if (binding.rcvCourse.itemDecorationCount == 0) {
            binding.rcvCourse.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val widgetContext = this@ExperienceCourseHomeMajorWidget.context
                    // Each cell gets 6dp on both sides, giving 12dp between the two columns and
                    // 6dp at the outer edges. The 10dp top and bottom give 20dp between rows.
                    outRect.left = DensityUtil.dpToPx(widgetContext, 6f)
                    outRect.right = DensityUtil.dpToPx(widgetContext, 6f)
                    outRect.top = DensityUtil.dpToPx(widgetContext, 10f)
                    outRect.bottom = DensityUtil.dpToPx(widgetContext, 10f)
                }
            })
        }
        binding.rcvCourse.adapter = courseAdapter
    }

    /**
     * resume is not used. The floor id is null when floor is null, and the list the callback
     * receives goes straight to setData.
     */
    override fun fetchData(resume: Boolean) {
        viewModel.getFloorExperience(floor?.id) {
            setData(it)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_experience_course_view
    }

    /**
     * Null or empty input calls gone() and returns early, so both adapters keep their previous
     * items.
     */
    fun setData(data: List<HomeExperienceCourseBean>?) {
        if (data.isNullOrEmpty()) {
            gone()
            return
        }
        visible()
        // Changes the caller's beans: the first becomes selected and the rest are cleared, the
        // same rule the tab click applies.
        data.forEachIndexed { index, homeExperienceCourseBean ->
            homeExperienceCourseBean.isSelect = index == 0
        }
        // toMutableList copies the list but not the beans, so the tab adapter and the caller share
        // the same bean objects.
        courseTitleAdapter?.setNewInstance(data.toMutableList())
        courseAdapter?.setNewInstance(data[0].courses?.toMutableList())
        courseAdapter?.parentTitle = data[0].name
        // The listener is replaced on each call and passes this floor's id to the list screen.
        binding.tvMore.setOnClickListener { view ->
            ExperienceListNewActivity.start(context, "", floor?.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
