/*
 * Holds the state for an entry test flow. reqEntryTestList loads the summaries, filters them,
 * stores them in summaryList and publishes the first one as currentSummary. reqEntryTestDetail and
 * reqEntryTestSubmit pass their server results on to the caller's callbacks, with a dialog shown
 * while each request runs.
 */
package com.alvevex.ytvip.ui.exercise.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.EntryTestPaper
import com.alvevex.ytvip.bean.EntryTestSummary
import com.alvevex.ytvip.bean.request.EntryTestSubmitRequest
import com.alvevex.ytvip.service.courseService

/**
 * 入门测试
 */
class EntryTestDetailViewModel : BaseViewModel() {

    val currentSummary = MutableLiveData<EntryTestSummary>()

    var summaryList: MutableList<EntryTestSummary>? = null

    val entryTestPaper = MutableLiveData<EntryTestPaper>()

    fun isLastSummary(): Boolean {
        // Compares by equality with the list's final element, so it is true when the current
        // summary is that element.
        return summaryList?.last() == currentSummary.value
    }

    fun reqEntryTestDetail(courseId: String?, subjectId: String?, function: (EntryTestPaper) -> Unit) {
        request({
            courseService.reqEntryTestDetail(courseId, subjectId)
        }, function, isShowDialog = true)
    }

    fun reqEntryTestList(courseId: String?, subjectId: String?) {
        request({
            courseService.reqEntryTestSummaryList(courseId)
        }, {
            // Without a subject, keep the unfinished tests; otherwise keep the subject's tests
            val filtered = (it?.toMutableList() ?: mutableListOf()).filter { summary ->
                if (TextUtils.isEmpty(subjectId)) {
                    // A null has_finished counts as unfinished, so such tests are kept.
                    summary.has_finished != true
                } else {
                    summary.subject?.code == subjectId
                }
            }.toMutableList()
            summaryList = filtered
            // An empty filtered list sets the current value to null.
            currentSummary.value = filtered.getOrNull(0)
        })
    }

    fun reqEntryTestSubmit(answer: EntryTestSubmitRequest, function: () -> Unit) {
        request({
            courseService.reqEntryTestSubmit(answer)
        }, { function() }, isShowDialog = true)
    }

}
