/*
 * Keeps the special test papers fetched from the course service and publishes a filtered,
 * time-sorted copy for display. A MediatorLiveData observes the status filter, the sort flag and
 * the raw list. A change to any of them rebuilds the whole list from the current values of all
 * three, so the order in which they are set does not matter. The result passes through
 * distinctUntilChanged, so a rebuild that yields an equal list is not emitted again.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper
import com.alvevex.ytvip.service.courseService

/**
 * 专项测卷 -> ViewModel
 *
 */
class SpecialTestPaperFViewModel : BaseViewModel() {
    
    val status = MutableLiveData<SpecialTestPaper.Status>()
    val isTimeAscending = MutableLiveData<Boolean>(true)
    /**
     * Written only by loadSpecialTestPapers; it holds the unfiltered list returned by the server.
     */
    private val rawPapers = MutableLiveData<List<SpecialTestPaper>>()
    private val mergedPapers = MediatorLiveData<List<SpecialTestPaper>>()
    val papers: LiveData<List<SpecialTestPaper>> = mergedPapers.distinctUntilChanged()

    init {
        mergedPapers.addSource(status) { onStatusChanged(it) }
        mergedPapers.addSource(isTimeAscending) { onTimeAscendingChanged(it) }
        mergedPapers.addSource(rawPapers) { onPapersChanged(it) }
    }

    private fun onStatusChanged(newStatus: SpecialTestPaper.Status?) {
        refreshPapers()
    }

    private fun onTimeAscendingChanged(newValue: Boolean?) {
        refreshPapers()
    }

    private fun onPapersChanged(newPapers: List<SpecialTestPaper>?) {
        refreshPapers()
    }

    /**
     * Example: with status A and ascending order, the papers [A@3, B@1, A@2] become [A@2, A@3],
     * while a null status keeps all three papers.
     */
    private fun refreshPapers() {
        val original = rawPapers.value ?: emptyList()
        val status = status.value
        val asc = isTimeAscending.value ?: true
        val result = ArrayList<SpecialTestPaper>()
        original.forEach {
            if (status == null || it.status == status) {
                result.add(it)
            }
        }
        val result2 = if (asc) {
            result.sortedBy { it.getAddTimeTimestamp()}
        } else {
            result.sortedByDescending { it.getAddTimeTimestamp()}
        }
        mergedPapers.value = result2
    }

    /**
     * 加载专项测卷列表
     */
    fun loadSpecialTestPapers(bsId: String?, subjectId: String?) {
        request(
            { courseService.getSpecialTestPapers(bsId, subjectId)},
            { papers -> rawPapers.value = papers },
            isShowDialog = true
        )
    }

}
