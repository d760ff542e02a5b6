/*
 * Loads the class-hour confirmation detail for uuid into confirmDetail and submits a confirmation
 * carrying an objection flag and feedback. Set uuid before calling either request. After a
 * successful submit it reloads the detail, so observers of confirmDetail get the updated state.
 */
package com.alvevex.ytvip.ui.course.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean
import com.alvevex.ytvip.service.courseService

/** 课时确认 */
class CourseConfirmDetailViewModel : BaseViewModel() {

    /** uuid */
    var uuid: String? = null

    /** 确认课时信息 */
    val confirmDetail: MutableLiveData<ClassHoursConfirmDetailBean?> = MutableLiveData()

    /** 加载确认课时详情 */
    fun reqCourseConfirmDetail() {
        request(
            block = { courseService.getClassHoursConfirmDetail(uuid) },
            success = { confirmDetail.value = it },
            isShowDialog = true
        )
    }

    /** 提交课时确认 */
    fun reqSubmitClassHoursConfirm(objection: Boolean, feedback: String, function: () -> Unit) {
        // On success, the detail reload is started first and the caller's function runs after it.
        // Both are inside the success block, so a failed submit runs neither.
        request(
            block = { courseService.submitClassHoursConfirm(uuid, feedback, objection) },
            success = {
                reqCourseConfirmDetail()
                function.invoke()
            },
            isShowDialog = true
        )
    }
}
