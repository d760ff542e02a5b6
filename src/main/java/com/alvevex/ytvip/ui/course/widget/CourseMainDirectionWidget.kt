/*
 * Shows a label with the current target school and direction for the outline group, plus a
 * dismissible hint. It observes curDirectionGroupInfo on the activity's CourseMainViewModel and
 * stays hidden unless hasSetting() is true. Dismissing the hint stores false in SPUtils storage
 * named by AppCache's uuid, under a key for each delivery and outline group. The LiveData value is
 * then reassigned so that updateView reads the stored flag again.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.databinding.ViewCourseMainDirectionBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel

class CourseMainDirectionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        DataBindingUtil.inflate<ViewCourseMainDirectionBinding>(
            LayoutInflater.from(context),
            R.layout.view_course_main_direction,
            this,
            true
        )

    private val viewModel =
        ViewModelProvider(context as AppCompatActivity).get(CourseMainViewModel::class.java)

    init {
        viewModel.curDirectionGroupInfo.observe(context as LifecycleOwner) {
            updateView(it)
        }
        binding.tvClosePop.setOnClickListener {
            SPUtils.getInstance(AppCache.instance.uuid).put(spKey, false)
            // Reassigning the same value notifies every observer, including this widget's
            // updateView, so showPop picks up the stored false at once.
            viewModel.curDirectionGroupInfo.value = viewModel.curDirectionGroupInfo.value
        }
    }

    private fun updateView(it: OutlineGroupInfo?) {
        if (it?.directInfo?.hasSetting() == true) {
            visible()
        } else {
            gone()
        }
        // For schoolName "A" and directionName "B" the label ends in "A-B"; an empty directionName
        // leaves just "A".
        binding.direction =
            "定向：${it?.directInfo?.schoolName}" + if (TextUtils.isEmpty(it?.directInfo?.directionName)) "" else "-" + it?.directInfo?.directionName
        // Defaults to true, so the hint shows until it has been dismissed for this key.
        binding.showPop = SPUtils.getInstance(AppCache.instance.uuid).getBoolean(spKey, true)
    }

    private val spKey: String
        get() {
            // Combines myDeliveryId and the current delivery_outline_id, so a dismissal only
            // applies to one outline group.
            return "CourseMainDirectionWidget_${viewModel.myDeliveryId}_${viewModel.curDirectionGroupInfo.value?.delivery_outline_id}"
        }

    fun setStylePopOrFooter(pop: Boolean) {
        binding.isPop = pop
    }

}
