/*
 * Shows a block of experience courses: a horizontal row of tab titles above a two-column grid
 * holding the selected tab's courses. The widget inflates its own layout and starts hidden. It
 * becomes visible only when setData receives a non-empty list. setData selects the first tab and
 * fills both lists. Tapping a tab moves the isSelect flag on the shared beans, swaps the grid's
 * courses and redraws the tabs. Nothing here loads data, so the courses appear only after a caller
 * passes them to setData.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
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

class ExperienceCourseWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned exactly once in init before any list is set up, so every later access finds it set.
     */
    private val binding: WidgetExperienceCourseViewBinding
    private var titleAdapter: BaseQuickAdapter<HomeExperienceCourseBean, BaseViewHolder>? = null
    private var courseAdapter: ExperienceNewAdapter? = null

    init {
        // The widget is hidden before anything is inflated and stays that way until setData gets
        // data.
        gone()
        // attachToParent is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_experience_course_view,
            this,
            true
        )
        // Padding is applied to this layout itself, around the inflated content: 12 on each side
        // and 20 at the bottom, each converted with toPx.
        setPadding(12.toPx(), 0, 12.toPx(), 20.toPx())
        binding.rcvSelectTitle.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        titleAdapter = object : BaseQuickAdapter<HomeExperienceCourseBean, BaseViewHolder>(
            R.layout.item_experience_title
        ) {
            // The colours depend only on item.isSelect, so a tab repaints only when it is rebound,
            // which is why the click handler calls notifyDataSetChanged.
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
        titleAdapter?.setOnItemClickListener { adapter, view, position ->
            ExposureManager.clearItems()
            // The item is cast because the adapter parameter is not typed to the bean. A non-bean
            // item ends the handler after ExposureManager.clearItems() has already run.
            val bean =
                adapter.data[position] as? HomeExperienceCourseBean ?: return@setOnItemClickListener
            SensorsDataUtil.setViewProperties(view,hashMapOf("position_content" to "精品体验课-${bean.name}"))
            // Leaves exactly one bean selected. For example, clicking position 1 of three tabs
            // sets the flags to false, true, false.
            adapter.data.forEachIndexed { index, any ->
                if (any is HomeExperienceCourseBean) any.isSelect = index == position
            }
            courseAdapter?.setNewInstance(bean.courses?.toMutableList())
            courseAdapter?.parentTitle = bean.name
            // Called after the flags change so every tab redraws with its new colours.
            titleAdapter?.notifyDataSetChanged()
        }
        binding.rcvSelectTitle.adapter = titleAdapter
        binding.rcvCourse.layoutManager = GridLayoutManager(context, 2)
        courseAdapter = ExperienceNewAdapter(mutableListOf(), R.layout.item_experience_content_home)
        // Adds the spacing only when the grid has no decoration yet, so the offsets are not
        // doubled.
        if (binding.rcvCourse.itemDecorationCount == 0) {
            binding.rcvCourse.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val widgetContext = this@ExperienceCourseWidget.context
                    // Each cell gets 6dp on both sides, giving 12dp between the two columns. The
                    // 10dp top and bottom give 20dp between rows.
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
     * Null or empty input calls gone() and returns, leaving both adapters with their earlier
     * items.
     */
    fun setData(data: List<HomeExperienceCourseBean>?) {
        if (data.isNullOrEmpty()) {
            gone()
            return
        }
        visible()
        // Changes the caller's beans so that only the first is selected, matching what a tab click
        // would do for position 0.
        data.forEachIndexed { index, homeExperienceCourseBean ->
            homeExperienceCourseBean.isSelect = index == 0
        }
        // The list is copied but the beans are shared, so flag changes made on click are visible
        // through the caller's objects.
        titleAdapter?.setNewInstance(data.toMutableList())
        courseAdapter?.setNewInstance(data[0].courses?.toMutableList())
        courseAdapter?.parentTitle = data[0].name
        // The listener is replaced on every call. The list screen is started with an empty string
        // and no floor id.
        binding.tvMore.setOnClickListener { view ->
            ExperienceListNewActivity.start(context, "")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
