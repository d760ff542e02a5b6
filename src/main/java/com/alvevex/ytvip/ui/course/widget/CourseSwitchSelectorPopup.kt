/*
 * Shows a single-choice list of courses with the current course preselected, and lets the user
 * confirm a switch to a different one. The init block binds the popup layout and fills the list
 * through a MultiSelectAdapter whose item binder renders each course name in bold with its checked
 * state. The adapter's selection callback enables the confirm button, and confirm hands the
 * selected course to selectChangeConfirmed before dismissing.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.DayTaskInfo
import com.alvevex.ytvip.databinding.ItemCommonSelectorBinding
import com.alvevex.ytvip.databinding.PopupCommonSelectorBinding
import com.alvevex.ytvip.widget.adapter.MultiSelectAdapter
import razerdp.basepopup.BasePopupWindow

class CourseSwitchSelectorPopup(
    context: Context,
    curCourse: DayTaskInfo.DayTask?,
    options: List<DayTaskInfo.DayTask>,
    selectChangeConfirmed: (DayTaskInfo.DayTask) -> Unit
) : BasePopupWindow(context) {

    init {
        val binding = DataBindingUtil.bind<PopupCommonSelectorBinding>(contentView)
        var optionAdapter = MultiSelectAdapter(
            R.layout.item_common_selector,
            options,
            curCourse?.let { hashSetOf(it) } ?: HashSet(),
            { view: ItemCommonSelectorBinding?, data: DayTaskInfo.DayTask, isSelect: Boolean ->
                view?.enableBold = true
                view?.name = data.courseName
                view?.checked = isSelect
            },
            1
        )
        // Confirm is enabled only when something is checked and the first checked item is not
        // curCourse, so re-selecting the current course leaves confirm disabled.
        optionAdapter.onSelectionChanged = { checked ->
            binding?.viewActionBar?.tvConfirm?.isEnabled = checked.isNotEmpty() && checked.first() != curCourse
        }
        binding?.rcvOptions?.adapter = optionAdapter
        binding?.tvTitle?.text = "切换课程"
        binding?.viewActionBar?.let {
            it.tvCancel.text = "取消"
            it.tvCancel.setOnClickListener {
                dismiss()
            }
            it.tvConfirm.text = "确认切换"
            it.tvConfirm.setOnClickListener {
                // Reading first() here depends on confirm being enabled only with a non-empty
                // selection; on an empty set first() would throw.
                selectChangeConfirmed(optionAdapter.checked.first())
                dismiss()
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_common_selector)
    }
}
