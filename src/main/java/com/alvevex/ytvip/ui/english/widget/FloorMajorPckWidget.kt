/*
 * Shows a course-package floor: fetchData asks the view model for the package by floor number and
 * passes the result to bindPackage. bindPackage sets the cover, takes the header texts from the
 * floor itself, and wires two buttons that open a course detail page or the package page inside
 * judgeLogin, with both buttons tagged with the same analytics properties.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FloorMajorPck
import com.alvevex.ytvip.databinding.ViewFloorMajorPckBinding
import com.alvevex.ytvip.ui.course.activity.CourseDetailVMActivity
import com.alvevex.ytvip.ui.exercise.activity.CoursePkgActivity
import com.alvevex.ytvip.ui.main.widget.AbsFloorWidget
import com.alvevex.ytvip.utils.SensorsDataUtil

class FloorMajorPckWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFloorWidget<ViewFloorMajorPckBinding>(context, attrs) {

    override fun getLayoutRes() = R.layout.view_floor_major_pck

    private fun bindPackage(pck: FloorMajorPck?) {
        ImageLoaderUtils.displayWithoutPlaceholder(context, binding.ivFloorPckCover, pck?.image ?: "")
        binding.tvTitle.text = floor?.floor_name ?: ""
        binding.tvSubtitle.text = floor?.floor_sub_name ?: ""
        // Shown and enabled only when courseEntrySwitch is exactly true; INVISIBLE keeps its
        // space, and a null package hides it.
        binding.llBuyBook.visibility = if (pck?.courseEntrySwitch == true) View.VISIBLE else View.INVISIBLE
        binding.llBuyBook.isEnabled = pck?.courseEntrySwitch == true
        binding.tvBuyBook.text = pck?.purchaseEntryText ?: ""
        // Both buttons carry the floor name and subjectNavigation, with nulls replaced by empty
        // strings.
        SensorsDataUtil.setViewProperties(
            binding.llBuyBook,
            HashMap<String, String>().apply {
                put("position_content", floor?.floor_name ?: "")
                put("subject_navigation", subjectNavigation ?: "")
            }
        )
        SensorsDataUtil.setViewProperties(
            binding.llPlayVideo,
            HashMap<String, String>().apply {
                put("position_content", floor?.floor_name ?: "")
                put("subject_navigation", subjectNavigation ?: "")
            }
        )
        binding.llBuyBook.setOnClickListener {
            judgeLogin {
                CourseDetailVMActivity.start(
                    context,
                    pck?.purchaseCourseId ?: "",
                    source = floor?.floor_name ?: ""
                )
            }
        }
        binding.tvPlayVideo.text = pck?.courseEntryText ?: ""
        binding.llPlayVideo.setOnClickListener {
            judgeLogin {
                // Nullable toString: when pck or packageId is null the id passed is the text
                // "null", unlike the buy button's empty-string default.
                CoursePkgActivity.start(context, pck?.packageId.toString(), true)
            }
        }
    }

    override fun fetchData(resume: Boolean) {
        // The resume flag is not used, so every call refetches and rebinds.
        viewModel.reqMajorPck(floor?.number) {
            bindPackage(it)
        }
    }
}
