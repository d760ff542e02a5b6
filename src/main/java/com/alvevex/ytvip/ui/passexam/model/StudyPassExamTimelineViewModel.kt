/*
 * Gives the timeline screen the graduation progress text from StudyPassExamRepository as LiveData.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel

class StudyPassExamTimelineViewModel : BaseViewModel() {

    private val appFullProcess = MutableLiveData<String?>()
    /**
     * Observers are notified only when appFull differs from the previous value, so an equal
     * repeated reply does not trigger them again.
     */
    val graduateProcess: LiveData<String?> = appFullProcess.distinctUntilChanged()

    fun reqGraduateProcess() {
        request(
            { StudyPassExamRepository.reqGraduateProcess() },
            {
                appFullProcess.value = it?.appFull
            })
    }
}
