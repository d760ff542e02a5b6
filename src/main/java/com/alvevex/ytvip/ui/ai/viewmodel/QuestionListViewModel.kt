/*
 * Loads the subject filter list and paged question lists for one course through request and
 * apiService, and deletes questions. courseUuid and faqTab must be set before calling, because
 * both are sent with the subject and question queries. getFaqs reads the filter LiveData values at
 * the moment it is called. When enableEdit is true, getFaqs also makes a second call inside the
 * same request block, so unanswered questions are marked as subscribed before pageBean is updated.
 */
package com.alvevex.ytvip.ui.ai.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.QuestionBean
import com.alvevex.ytvip.bean.SubjectBean
import com.alvevex.ytvip.bean.ai.FaqTab
import com.alvevex.ytvip.bean.ai.QuizStatusEnum
import com.alvevex.ytvip.service.apiService

class QuestionListViewModel : BaseViewModel() {

    var courseUuid = ""
    var faqTab: FaqTab? = null

    val filterSubject = MutableLiveData<SubjectBean>()
    val filterQuizStatus = MutableLiveData<QuizStatusEnum>()
    val pageBean = MutableLiveData<PageBean<QuestionBean>>()

    private var subjectList: List<SubjectBean>? = null
    /** 为 true 时，获取问题列表后会查询待回答问题的订阅状态 */
    var enableEdit = true

    /**
     * 获取科目列表（带缓存）
     */
    fun getSubjectList(callback: (List<SubjectBean>) -> Unit) {

        // Once loaded, the list always holds the prepended entry, so every later call returns it
        // from memory without a request.
        subjectList?.takeIf { it.isNotEmpty() }?.let {
            callback(it)
            return
        }

        request(
            {
                apiService.getSubjectListByCourse(
                    courseUuid,
                    anonymousid = AppCache.getInstance().anonymousid,
                    anonymous = AppCache.getInstance().anonymousid,
                    tab = faqTab?.serverValue
                )
            },
            {

                // A null response still yields a one-entry list holding only the leading
                // all-subjects item.
                subjectList = listOf(
                    SubjectBean(
                        "",
                        "全部科目",
                        ""
                    )
                ) + (it ?: emptyList())

                callback(subjectList!!)
            },
            isShowDialog = true
        )
    }

    /**
     * 删除问答
     */
    fun delQuiz(faqId: String, function: () -> Unit) {
        request(
            {
                apiService.delQuiz(faqId)
            },
            {
                function()
            }
        )
    }

    /**
     * 获取问题列表
     */
    fun getFaqs(offset: Int, function: () -> Unit) {
        // 筛选条件在发起请求时确定
        val subjectUuid = filterSubject.value?.uuid ?: ""
        val resolved = filterQuizStatus.value?.apiStatus ?: ""
        // getSubjectListByCourse sends the same tab value, so both lists are scoped to one FAQ
        // tab.
        val topic = faqTab?.serverValue
        request(
            {
                apiService.getFaqs(
                    course_uuid = courseUuid,
                    subject_uuid = subjectUuid,
                    page = offset,
                    status = resolved,
                    tab = topic,
                    anonymousid = AppCache.getInstance().anonymousid,
                    anonymous = AppCache.getInstance().anonymousid
                ).also {

                    // This runs in the same block as the page fetch, so the subscription call
                    // finishes and the flags are set before the success callback posts the page.
                    if (enableEdit) {

                        // 只处理待回答的数据
                        val waitList =
                            it.data.results.filter { item ->
                                QuizStatusEnum.QUIZ_UNANSWERED.statusArrays.contains(
                                    item.status
                                )
                            }

                        // Questions without a uuid add an empty segment to the comma-separated
                        // list.
                        val uuids = waitList.joinToString(",") {
                            it.uuid ?: ""
                        }

                        val results = apiService.reqSubscribeStatus(uuids).data?.question_uuids
                            ?: emptyList<String>()

                        // 标记已订阅的问题
                        waitList.forEach {
                            it.isSubscribed = results.contains(it.uuid)
                        }
                    }

                }
            },
            {
                // This is set before function() so that the callback can read the new page from
                // pageBean.
                pageBean.value = it
                function()
            }
        )
    }

}
