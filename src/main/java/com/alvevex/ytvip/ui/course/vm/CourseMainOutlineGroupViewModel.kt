/*
 * Loads a course outline package from the experience or regular endpoint. A non-null result is
 * cached in CoursePackageData, its outline list is published to observers, and the package goes to
 * an optional callback.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.Outline
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.activity.player.CoursePackageData

class CourseMainOutlineGroupViewModel : BaseViewModel() {

    var hasLoadHistory = false

    val outlineGroupInfo = MutableLiveData<OutlineGroupInfo>()

    val outlines = MutableLiveData<List<Outline>>()

    val refreshOutlineGroup = MutableLiveData<Boolean>()

    fun getOutlineList(
        isExperience: Boolean = false,
        deliveryId: String,
        outlineId: String,
        callback: ((CoursePackage?) -> Unit)? = null
    ) {
        request({
            // The same two ids go to the experience endpoint when isExperience is set, otherwise
            // to the regular one.
            if (isExperience) {
                courseService.getExperienceOutlineUnified(
                    deliveryId = deliveryId,
                    outlineId = outlineId
                )
            } else {
                courseService.getOutlineUnified(deliveryId = deliveryId, outlineId = outlineId)
            }
        }, {
            // Only a non-null package is cached, keyed by both delivery id and outline id.
            if (it != null) {
                CoursePackageData.addCoursePackage(
                    myDeliveryId = deliveryId, deliveryOutLineId = outlineId, coursePackage = it
                )
            }
            // A null result sets outlines to null before the callback runs.
            outlines.value = it?.outline
            callback?.invoke(it)
        }, isShowDialog = true)
    }
}
