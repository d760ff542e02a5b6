/*
 * Shows a popup for picking a target major, starting from the major already stored in the shared
 * SchoolAndScoreViewModel. Picking a major that differs from the stored one clears the stored
 * school and school area. The popup then opens SchoolSelectPopup with the same view model and the
 * picked major, and dismisses itself. Tapping the content area or the top image only dismisses it.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.databinding.PopPassExamMajorSelectBinding
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel
import razerdp.basepopup.BasePopupWindow

@SuppressLint("NotifyDataSetChanged")
/**
 * 选择专业列表
 */
class MajorSelectPopup(content: Context, schoolAndScoreViewModel: SchoolAndScoreViewModel) : BasePopupWindow(content) {

    /**
     * This view model is shared with SchoolSelectPopup, so edits made here carry into the next
     * step.
     */
    private val viewModel: SchoolAndScoreViewModel = schoolAndScoreViewModel

    private var binding: PopPassExamMajorSelectBinding? = null

    init {
        binding = DataBindingUtil.bind(contentView)
        initView()
    }

    private fun initView() {
        binding?.clContent?.setOnClickListener {
            onContentClick(it)
        }
        binding?.ivTop?.setOnClickListener {
            onTopClick(it)
        }
        // The picker starts from the current editMajor, which may be null.
        binding?.majorSelect?.setDefaultMajor(viewModel.editMajor.value)
        binding?.majorSelect?.setOnMajorSelectedListener(
            false,
            true
        ) { major ->
            if (!isSameMajor(viewModel.editMajor.value, major)) {
                // A school chosen under another major is dropped. Since isSameMajor returns false
                // when either side is null, a first pick with no stored major also clears both
                // values.
                viewModel.editSchool.value = null
                viewModel.editSchoolArea.value = null
            }
            // The next popup is shown before this one is dismissed.
            SchoolSelectPopup(context, viewModel, major).showPopupWindow()
            dismiss()
        }
    }

    @SensorsDataInstrumented
    private fun onContentClick(view: View): Unit {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTopClick(view: View): Unit {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Two majors match only when category, firstLevel, secondLevel and mold are all equal. Two
     * null majors still count as different.
     */
    private fun isSameMajor(major1: TargetMajor?, major2: TargetMajor?): Boolean {
        if (major1 != null && major2 != null) {
            return major1.category == major2.category && major1.firstLevel == major2.firstLevel && major1.secondLevel == major2.secondLevel && major1.mold == major2.mold
        }
        return false
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_pass_exam_major_select)
    }
}
