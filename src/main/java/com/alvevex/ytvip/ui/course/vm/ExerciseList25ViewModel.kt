/*
 * Fetches outline groups and outline test lists from courseService through the shared request
 * helper and hands the results to callbacks supplied by the caller instead of LiveData. Only the
 * test list call supplies an error handler.
 */
package com.alvevex.ytvip.ui.course.vm

import com.google.gson.JsonObject
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.service.courseService

class ExerciseList25ViewModel : BaseViewModel() {

    fun getOutlineGroupList(
        deliveryId: String,
        resourceType: String,
        function: (List<OutlineGroupInfo>?) -> Unit
    ) {
        request(block = { courseService.getOutlineListWithTask(deliveryId, resourceType) }, success = { function(it) })
    }

    fun getOutlineTestList(
        deliveryId: String,
        outlineId: String,
        resourceType: String,
        isExperience: Boolean = false,
        function: (List<JsonObject>?) -> Unit
    ) {
        // The isExperience flag picks the experience endpoint or the regular one, with the same
        // three arguments. On failure the callback receives null, so callers must handle null as
        // well as an empty list.
        request(block = {
            if (isExperience) {
                courseService.getExperienceOutlineTestList(deliveryId, outlineId, resourceType)
            } else {
                courseService.getOutlineTestList(deliveryId, outlineId, resourceType)
            }
        }, success = { function(it) }, error = { function(null) })
    }
}
