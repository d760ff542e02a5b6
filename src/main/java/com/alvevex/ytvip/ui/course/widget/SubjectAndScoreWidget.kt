/*
 * Drives the header of the target school and score popup from SchoolAndScoreViewModel LiveData.
 * Observers on the binding's lifecycle owner recompute the title, department row and direction row
 * when school, step, response or department changes. Each refresh reads the current LiveData
 * values rather than the emitted argument, so the rows match the view model state at call time.
 * Taps on the three text rows are forwarded to the optional popup callbacks. setData supplies a
 * separate response that sets the title from targetScore, and tvTitle is written by both paths, so
 * the most recent call decides its text.
 */
package com.alvevex.ytvip.ui.course.widget

import android.view.View
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SchoolLabel
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse
import com.alvevex.ytvip.databinding.PopTargetSchoolScoreTopBinding
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel

/**
 * A null binding, or one without a lifecycleOwner, leaves the widget inert: no observers and no
 * click listeners are registered.
 */
class SubjectAndScoreWidget(
    private val binding: PopTargetSchoolScoreTopBinding?,
    private val viewModel: SchoolAndScoreViewModel,
    private val schoolPopClick: ((view: View) -> Unit)? = null,
    private val departmentPopClick: ((view: View) -> Unit)? = null,
    private val directionPopClick: ((view: View) -> Unit)? = null,
) {

    /**
     * Set only by setData and read only by applyTargetTitle; it is separate from
     * viewModel.editResponse, which drives the department row.
     */
    private var lineResponse: SingleNationLineResponse? = null

    init {
        binding?.lifecycleOwner?.apply {
            viewModel.editSchool.observe(this) {
                onEditSchoolChanged(it)
            }
            viewModel.stepOne.observe(this) {
                onStepOneChanged(it)
            }

            viewModel.editResponse.observe(this) {
                onEditResponseChanged(it)
            }
            viewModel.editDepartment.observe(this) {
                onEditDepartmentChanged(it)
            }
            // stepOne has two observers and both run on each change, so a step change refreshes
            // the title as well as the department and direction rows.
            viewModel.stepOne.observe(this) {
                onStepOneUpdated(it)
            }
        }
        binding?.tvSchool?.setOnClickListener {
            schoolPopClick?.invoke(binding.tvSchool)
        }
        binding?.tvDepartment?.setOnClickListener {
            departmentPopClick?.invoke(binding.tvDepartment)
        }
        binding?.tvDirection?.setOnClickListener {
            directionPopClick?.invoke(binding.tvDirection)
        }
    }

    private fun onEditSchoolChanged(schoolLabel: SchoolLabel?) {
        refreshTitleText()
    }

    private fun onStepOneChanged(isStepOne: Boolean?) {
        refreshTitleText()
    }

    private fun onEditResponseChanged(response: SingleNationLineResponse?) {
        refreshDepartmentView()
    }

    private fun onEditDepartmentChanged(department: SingleNationLineResponse.Department?) {
        refreshDirectionView()
    }

    private fun onStepOneUpdated(isStepOne: Boolean?) {
        refreshDepartmentView()
        refreshDirectionView()
    }

    private fun applyTargetTitle() {
        val response = lineResponse
        binding?.tvTitle?.apply {
            val hasTarget = response?.targetScore != null
            text = if (hasTarget) "目标" else "目标专业&院校"
        }
    }

    private fun refreshDepartmentView() {
        binding?.tvDepartment?.apply {
            val response = viewModel.editResponse.value
            val listSize = response?.departments?.size ?: 0
            // With 0 or 1 departments there is nothing to choose, so the row is disabled and shows
            // no arrow; for example, 3 departments enables it and shows the down arrow.
            isEnabled = listSize > 1
        }

        binding?.tvDepartment?.apply {
            val response = viewModel.editResponse.value
            val listSize = response?.departments?.size ?: 0
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start = */ 0,
                /* top = */ 0,
                /* end = */  if (listSize > 1) R.drawable.ic_arrow_down else R.color.transparent,
                /* bottom = */ 0
            )
        }
    }

    private fun refreshDirectionView() {
        binding?.tvDirection?.apply {
            val department = viewModel.editDepartment.value
            val directionSize = department?.directions?.size ?: 0
            // The same rule as the department row: for example, a department with 2 directions
            // enables the row, while a null department counts as 0 and disables it.
            isEnabled = directionSize > 1
        }

        binding?.tvDirection?.apply {
            val department = viewModel.editDepartment.value
            val directionSize = department?.directions?.size ?: 0
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start = */ 0,
                /* top = */ 0,
                /* end = */ if (directionSize > 1) R.drawable.ic_arrow_down else R.color.transparent,
                /* bottom = */ 0
            )
        }
    }

    private fun refreshTitleText() {
        binding?.tvTitle?.apply {
            // The composed title needs stepOne to be true and both school and major to be
            // non-null; with stepOne false it falls back to the default title even when both are
            // set.
            val reselect = viewModel.stepOne.value == true
            val school = viewModel.editSchool.value
            val major = viewModel.editMajor.value
            text = if (reselect && school != null && major != null) {
                "目标：${major?.secondName}-${school?.label}"
            } else "目标专业&院校"
        }
    }

    /**
     * Stores the response and updates the title at once; a later observer-driven refreshTitleText
     * overwrites that text.
     */
    fun setData(singleNationLineResponse: SingleNationLineResponse) {
        this.lineResponse = singleNationLineResponse
        applyTargetTitle()
    }

}
