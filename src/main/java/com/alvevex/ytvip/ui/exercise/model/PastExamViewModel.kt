/*
 * Loads past-exam data for one package, knowledge point and subject: the paper list, a nested
 * knowledge tree and the knowledge tags. The three id fields start empty and are read when each
 * request is built, so they must be set first.
 */
package com.alvevex.ytvip.ui.exercise.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.collection.LeafBean
import com.alvevex.ytvip.bean.collection.TitleBean
import com.alvevex.ytvip.bean.exercise.knowledge.PastExamPaper
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

class PastExamViewModel : BaseViewModel() {

    // 真题包ID
    var packageId = ""

    // 真题的知识点ID
    var knowledgeId = ""

    // 真题的科目Id
    var subjectId = ""

    /**
     * 请求真题包试卷列表
     */
    fun getQuizList(function: (List<PastExamPaper>) -> Unit) {
        // The third lambda hands function an empty list, so the caller gets a list on that path
        // too.
        request(
            { apiService.reqPastExamPaperList(packageId, 2) },
            function,
            { function(arrayListOf()) }
        )
    }

    val knowledgeTags = MutableLiveData<List<TitleBean>>()
    fun reqKnowledgeList(
        navId: String?, function: (
            List<LeafBean<LeafBean<LeafBean<LeafBean<Any>>>>>
        ) -> Unit
    ) {
        request(
            {
                // The year is read when the request runs, so a change to the selected year only
                // affects later requests.
                apiService.reqExeCollectionList(
                    navId,
                    knowledgeId,
                    subjectId,
                    ExamYearUtils.getSelectYear(),
                    2
                )
            },
            function
        )
    }

    /**
     * 加载知识盘点
     */
    fun reqKnowledgeTags(function: () -> Unit) {
        // Callback order matters: knowledgeTags is set before function runs. The third lambda
        // calls function without touching knowledgeTags.
        request({ apiService.reqExeFloorCollectionNavList(knowledgeId, 2) }, {
            knowledgeTags.value = it
            function()
        }, { function() })
    }
}
