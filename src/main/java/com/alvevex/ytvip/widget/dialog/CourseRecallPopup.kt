/*
 * Shows a recall popup bound to a day count. Close dismisses at once. The action button dismisses
 * only when CourseMainViewModel.recallPopMark invokes the lambda passed to it.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupCourseRecallBinding
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import razerdp.basepopup.BasePopupWindow

class CourseRecallPopup(context: Context, viewModel: CourseMainViewModel, private val days: Int
) :
    BasePopupWindow(context) {

    init {
        val binding: PopupCourseRecallBinding? = DataBindingUtil.bind(contentView)
        binding?.run {
            ivClose.setOnClickListener {
                dismiss()
            }
            // The day count is handed to the layout through the binding's days variable.
            setDays(this@CourseRecallPopup.days)
            tvAction.setOnClickListener {
                viewModel.recallPopMark{
                    dismiss()
                }
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_course_recall)
    }

}
