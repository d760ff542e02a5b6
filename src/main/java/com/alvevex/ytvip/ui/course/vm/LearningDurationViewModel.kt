/*
 * Holds a learning-duration list and daily maximum as LiveData, loads both from the course
 * service, and sends the edited list back, replacing it with the server's reply.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.LearningDuration
import com.alvevex.ytvip.bean.course2024.ModifyLearningDuration
import com.alvevex.ytvip.service.courseService

class LearningDurationViewModel : BaseViewModel() {
    val durationList = MutableLiveData<List<Int>>()
    val dailyMax = MutableLiveData<Int>()
    init {
        // Shown until a load succeeds; a successful load whose body is null sets it to null.
        dailyMax.value = 6
    }

    //获取学习时长
    fun getLearningDuration(deliveryId: String, subjectCode: String, function: () -> Unit) {
        request(
            { courseService.getLearningDuration(deliveryId, subjectCode) },
            { it: LearningDuration? ->
                durationList.value = it?.durationList
                dailyMax.value = it?.dailyMax
                // Runs after both fields are set, and the error handler also calls it, so callers
                // hear back on either outcome.
                function()
            },
            { function() },
            true
        )
    }


    //确认学习时长修改
    fun modifyDuration(deliveryId: String, subjectCode: String, function: (Boolean) -> Unit) {
        request(
            {
                // Sends a copy of the current list, or an empty list if none was loaded.
                val list: List<Int> = durationList.value?.toList() ?: arrayListOf()

                courseService.modifyDuration(ModifyLearningDuration(deliveryId, list, subjectCode))
            },
            {
                durationList.value = it
                function.invoke(true)
            },
            { function.invoke(false) },
            true
        )
    }
}
