/*
 * Runs an entrance assessment one question at a time as a chat. getQuestion loads a question bean,
 * and applyBean keeps it as currentBean and refills three LiveData lists: progress steps, chat
 * items and answer options. Each submit variant adds the user's answer text to the chat, then
 * posts the answer under the current question's intid. A response with a next bean is applied, and
 * a missing one triggers the complete callback. The skip, submit, answer-group and type helpers
 * all read currentBean, so they reflect the last applied question.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.annotation.IntRange
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.EntranceAssessmentBean
import com.alvevex.ytvip.bean.Question
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.bean.course2024.TargetSchool
import com.alvevex.ytvip.bean.request.EntranceAssessmentSubmitRequest
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectKTAdapter
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectKTAdapter.ISelect
import kotlinx.coroutines.delay
import kotlin.math.max

class EntranceAssessmentViewModel() : BaseViewModel() {

    var mStepsList: MutableLiveData<ArrayList<IStepsProgress>> = MutableLiveData(ArrayList())
    var mChatList: MutableLiveData<ArrayList<Any>> = MutableLiveData(ArrayList())
    var mAnswerList: MutableLiveData<ArrayList<ISelect>> = MutableLiveData(ArrayList())
    private var currentBean: EntranceAssessmentBean? = null

    /**
     * A null bean only clears currentBean and leaves the lists showing the previous question.
     */
    private fun applyBean(it: EntranceAssessmentBean?) {
        currentBean = it
        it?.let {
            mStepsList.value?.clear()
            mChatList.value?.clear()
            mAnswerList.value?.clear()
            if (null != it.groupCnt) {
                mStepsList.value?.addAll(it.getGroup()!!)
                // Editing the list in place does not notify observers, so assigning the same
                // instance back to value is what pushes the change to the UI.
                mStepsList.value = mStepsList.value
            }
            // getChatHead() must be non-null here, or the !! throws.
            mChatList.value?.add(it.getChatHead()!!)
            if(null != it.question){
                mChatList.value?.add(it.question!!)
            }
            mChatList.value = mChatList.value
            mAnswerList.value?.addAll(
                it.question?.options?.map { option->
                    object :SelectSubjectKTAdapter.ISelect{
                        override fun getSelectName(): String? {
                            return option
                        }

                        override fun id(): String? {
                            return option
                        }

                    }
                } ?: ArrayList()
            )
            mAnswerList.value = mAnswerList.value
        }
    }

    private fun postSubmitRequest(
        request: EntranceAssessmentSubmitRequest,
        success: (Boolean) -> Unit,
        complete: () -> Unit,
    ) {
        request({
            // The call is padded to at least one second: a 300 ms response waits 700 ms more, and
            // a 1500 ms one gives max(0, -500) = 0 and no wait.
            val now = System.currentTimeMillis()
            val it = courseService.submitQuestion(request)
            val cost = System.currentTimeMillis() - now
            // 保证请求至少耗时1秒
            delay(max(0, 1000 - cost))
            it
        }, {
            // A null response or a null next bean counts as the end of the assessment.
            it?.next?.let {
                applyBean(it)
                success(true)
            } ?: complete()
        }, {
            if (it.errorMsg.isNullOrEmpty()) {
                ToastUtils.showShort("哎呀，服务器开小差啦")
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
            success(false)
            // 删除结果说明
            mChatList.value?.removeAll {
                it is String
            }
            mChatList.value = mChatList.value
        }, false)
    }

    /**
     * 返回是否允许此步骤跳过
     */
    fun enableSkip(): Boolean {
        // Skipping is allowed when required is false or null.
        return !(currentBean?.question?.required == true)
    }

    /**
     * 仅多选题检查是否可提交
     */
    fun enableSubmit(selectItemArray: List<String>): Boolean {
        // && binds tighter than ||, so any non-multi-select type, or a null currentBean, returns
        // true. For multi-select, the choices must fit inside one non-empty answer group: with
        // groups [[A,B],[C]], [A,B] passes and [A,C] fails.
        return questionType !=  Question.QuestionType.MUL_SELECT
                || questionType == Question.QuestionType.MUL_SELECT
                && !currentBean?.question?.answer_groups?.firstOrNull {
            it.containsAll(selectItemArray)
        }.isNullOrEmpty()
    }

    /**
     * 获取答题点击时选项所属的答案组
     */
    fun getAnswerGroup(selectItem: String?): List<String>? {
        // The result is null for an empty item, a question whose kind is not 1, or no group
        // containing the item.
        if (selectItem.isNullOrEmpty()) {
            return null
        }
        return currentBean?.question?.let {
            if (it.kind != 1L) {
                // This return exits getAnswerGroup itself, not just the let block.
                return null
            } else {
                it.answer_groups?.firstOrNull {
                    it.contains(selectItem)
                }
            }
        }
    }

    /**
     * 获取目标院校专业信息
     */
    val majorAndSchool: Question.MajorAndSchool?
        get() = currentBean?.question?.majorAndSchool

    fun getQuestion(courseId: String, restart: Boolean, function: (EntranceAssessmentBean?) -> Unit) {
        request({
            // The server receives 1 for a restart and 0 to continue.
            courseService.getQuestion(courseId, if (restart) {
                1
            } else {
                0
            })
        }, {
            applyBean(it)
            function(it)
        }, {

        }, true)
    }

    /**
     * 获取题目类型
     */
    val questionType: Question.QuestionType?
        get() = currentBean?.question?.questionType

    /**
     * 记录答案
     */
    fun submit(
        courseId: String,
        selectItem: ArrayList<ISelect>,
        submitCallback: (Boolean) -> Unit,
        completeCallback: () -> Unit,
    ) {
        // If there is no question, intId.toString() sends the text "null".
        val intId = currentBean?.question?.intid
        // An empty selection shows a fixed placeholder in the chat but still submits an empty id
        // list.
        if (selectItem.isEmpty()) {
            mChatList.value?.add("暂不确定")
        }else{
            mChatList.value?.add(
                selectItem.map { it.getSelectName() }.joinToString(separator = "、")
            )
        }
        mChatList.value = mChatList.value
        postSubmitRequest(
            EntranceAssessmentSubmitRequest(courseId, intId.toString(),
                ArrayList(selectItem.map {
                    it.id().toString()
                })!!),
            submitCallback,
            completeCallback
        )

    }

    fun submitWithFillBlank(
        courseId: String,
        selectItem: ArrayList<String>,
        submitCallback: (Boolean) -> Unit,
        completeCallback: () -> Unit,
    ) {
        val intId = currentBean?.question?.intid
        mChatList.value?.add(selectItem.joinToString(separator = "、"))
        mChatList.value = mChatList.value
        postSubmitRequest(
            EntranceAssessmentSubmitRequest(courseId, intId.toString(), selectItem!!),
            submitCallback,
            completeCallback
        )
    }

    fun submitWithMajorAndSchool(
        courseId: String,
        selectItem: ArrayList<Any>,
        submitCallback: (Boolean) -> Unit,
        completeCallback: () -> Unit,
    ) {
        val intId = currentBean?.question?.intid
        // The chat shows majors by secondName and schools by schoolName, with other types as empty
        // text, while the raw objects are what gets submitted.
        mChatList.value?.add(selectItem.map {
            when (it) {
                is TargetMajor -> {
                    it.secondName
                }

                is TargetSchool -> {
                    it.schoolName
                }

                else -> ""
            }
        }.joinToString(separator = "、"))
        mChatList.value = mChatList.value
        postSubmitRequest(
            EntranceAssessmentSubmitRequest(courseId, intId.toString(), selectItem!!),
            submitCallback,
            completeCallback
        )
    }


    /**
     * Both values are annotated to stay within 0..100.
     */
    interface IStepsProgress {
        @IntRange(0, 100)
        fun current(): Long

        @IntRange(0, 100)
        fun total(): Long
    }

}
