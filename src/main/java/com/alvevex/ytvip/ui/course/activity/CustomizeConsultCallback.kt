/*
 * Opens the free subscribe success popup for the activity, passing the current course detail value
 * read from its CourseDetailViewModel.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.widget.dialog.FreeSubscribeSuccessPopup

class CustomizeConsultCallback(val activity: CourseDetailVMActivity) : () -> Unit {
    override fun invoke() {
        FreeSubscribeSuccessPopup(
                activity,
                (activity.mViewModel as CourseDetailViewModel).courseDetailBean.value
        ).showPopupWindow()
    }
}
