/*
 * Shows a title image above a horizontal list of training courses, and reports taps on parts of a
 * course row to an optional callback. setData picks the title image, falling back to a bundled
 * drawable when the URL is null or empty, and hides the whole widget when there are no courses.
 * Otherwise it hands the courses to the adapter. Child clicks are mapped from the tapped view's id
 * to one of three action strings, which are sent to the callback together with the position and
 * the course.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.TrainingBean
import com.alvevex.ytvip.databinding.WidgetHomeTraningBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.adapter.HomeTrainingCourseAdapter
import com.alvevex.ytvip.utils.ICallBack3

class TrainCourseWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : ConstraintLayout(context, attributeSet) {

    /**
     * Action keys passed as the first argument of the click callback, so receivers can tell
     * detail, order and study taps apart.
     */
    companion object {
        const val ITEM_ACTION_DETAIL = "actionDetail"
        const val ITEM_ACTION_ORDER = "actionOrder"
        const val ITEM_ACTION_STUDY = "actionStudy"
    }

    private val binding = DataBindingUtil.inflate<WidgetHomeTraningBinding>(
        LayoutInflater.from(context),
        R.layout.widget_home_traning,
        this, true
    )

    /**
     * 12dp converted to pixels once and reused for every item offset.
     */
    private val itemSpacing = DisplayUtil.dip2px(12f)

    /**
     * Stays null until setClickListener is called, so taps before then are dropped by the safe
     * calls below.
     */
    private var clickCallback: ICallBack3<String, Int, CourseBean>? = null

    fun setClickListener(clickListener: ICallBack3<String, Int, CourseBean>) {
        this.clickCallback = clickListener
    }

    //横向课程适配器
    private val courseAdapter = HomeTrainingCourseAdapter()


    init {
        binding.rvWidgetTraining.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = courseAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the first item gets a left offset, and every item gets a right one, so
                    // both ends and each gap are exactly 12dp. For three items: 12 | a | 12 | b |
                    // 12 | c | 12.
                    outRect.left = if (parent.getChildAdapterPosition(view) == 0) {
                        itemSpacing
                    } else {
                        0
                    }
                    outRect.right = itemSpacing
                }
            })
        }
        // Only these three child ids produce a callback; other child clicks fall through the when
        // and do nothing.
        courseAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_parent -> {
                    clickCallback?.todo(ITEM_ACTION_DETAIL, position, courseAdapter.getItem(position))
                }
                R.id.tv_free_tag -> {
                    clickCallback?.todo(ITEM_ACTION_ORDER, position, courseAdapter.getItem(position))

                }
                R.id.tv_go_study -> {
                    clickCallback?.todo(ITEM_ACTION_STUDY, position, courseAdapter.getItem(position))
                }
            }
        }
    }

    fun setData(data: TrainingBean?) {
       if (data?.image.isNullOrEmpty()){
           binding.ivWidgetTrainingTitle.setImageResource(R.drawable.bg_widget_training_title)
       }else{
           ImageLoaderUtils.displayWithoutPlaceholder(context, binding.ivWidgetTrainingTitle, data?.image)
       }
        // When the widget is hidden, the adapter keeps whatever courses it held before.
        if (data?.courses.isNullOrEmpty()) {
            gone()
        } else {
            visible()
            courseAdapter.setNewData(data?.courses)
        }
    }

}
