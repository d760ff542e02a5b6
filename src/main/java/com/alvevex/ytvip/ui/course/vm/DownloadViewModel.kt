/*
 * Loads a course package outline and a delivery's info, passing each result to a caller callback.
 * Non-null outlines are also stored in CoursePackageData under their delivery and outline IDs, and
 * delivery info is kept in deliveryInfo.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.activity.player.CoursePackageData

class DownloadViewModel : BaseViewModel() {

    /**
     * 记录选择的小节
     */
    val  selectSectionList = MutableLiveData(mutableListOf<CourseSection>())
    val deliveryInfo = MutableLiveData<DeliveryInfo>()


    /**
     * The callback is called even when the result is null, so callers must handle a missing
     * package.
     */
    fun getOutlineList(deliveryId:String,outlineId:String,function :(CoursePackage?) -> Unit){
        request ({
            courseService.getOutlineUnified(deliveryId, outlineId)
        },{
            if (it != null) {
                CoursePackageData.addCoursePackage(deliveryId, outlineId, it)
            }
            function(it)
        }, isShowDialog = true)
    }

    fun getDeliveryInfo(deliveryId: String, function: (DeliveryInfo?) -> Unit) {
        request({
            courseService.getDeliveryInfo(deliveryId)
        },{
            // This is set even when the result is null, and before the callback runs.
            deliveryInfo.value = it
            function(it)
        }, isShowDialog = true)
    }
}
