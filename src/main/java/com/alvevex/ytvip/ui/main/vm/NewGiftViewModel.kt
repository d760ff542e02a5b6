/*
 * Holds the state for a questionnaire screen. getQuestionInfo fetches a bean carrying student and
 * parent question lists, pre-marks question id 1 in each and publishes the student list. changeTab
 * then swaps which list questionList shows. submitQuestionInfo posts the answers and, from its
 * result callback, chains a form check whose result lands in fisherFormCheckBean. changeTab reads
 * splashVideoBean, so it has nothing to show until getQuestionInfo has delivered.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.FisherFormCheckBean
import com.alvevex.ytvip.bean.FisherSubmitBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.SplashVideoBean
import com.alvevex.ytvip.bean.body.ReceiveIdsBody
import com.alvevex.ytvip.bean.entity.AnswerEntity
import com.alvevex.ytvip.service.getApiService
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class NewGiftViewModel : BaseViewModel() {
    var splashVideoBean = MutableLiveData<SplashVideoBean>()
    /**
     * Receives the same list objects held by splashVideoBean, so flags set on items are seen
     * through both.
     */
    var questionList = MutableLiveData<MutableList<SplashVideoBean.QuestionsBean>>()

    //提交问卷后的状态
    var fisherFormCheckBean = MutableLiveData<FisherFormCheckBean>()
    var fisherSubmitBean = MutableLiveData<FisherSubmitBean>()


    /**
     * Any position other than 0, null included, picks the parent list: changeTab(1) and
     * changeTab(null) both show parent_questions. Before splashVideoBean is set, questionList
     * becomes null.
     */
    fun changeTab(position: Int?) {
        if (position == 0) {
            questionList.value = splashVideoBean.value?.student_questions

        } else {
            questionList.value = splashVideoBean.value?.parent_questions

        }
    }

    /**
     * The result, possibly null, goes to function only when a callback is given.
     */
    fun couponReceiveMulti(
        receiveIdsBody: ReceiveIdsBody?,
        function: ((ReceiveDiscountResultBean?) -> Unit)?
    ) {
        request({
            getApiService()
                .postReceiveIds(
                    receiveIdsBody, SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(mutableMapOf("course_id" to "")),
                    AppCache.getInstance().anonymousid,
                    AppCache.getInstance().anonymousid
                )
        }, {
            function?.let { it1 -> it1(it) }

        })
    }

    fun getQuestionInfo() {

        request({
            getApiService().getFisherVideo(
                0,
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, {

            // A null result leaves every LiveData unchanged.
            it?.apply {
                splashVideoBean.value = it
                // Pre-expand and select the question with id 1 in each list
                if (student_questions.isNotEmpty()) {
                    CollectionUtils.find(student_questions) { r_question -> r_question.id == 1 }?.apply {
                        expand = true
                        isSelectQuestion = true
                    }
                }
                // Only the student list is published here, so tab 0 is the default view. The
                // parent flags are set afterwards on the same objects, so changeTab(1) shows them
                // already marked.
                questionList.value = student_questions
                if (parent_questions.isNotEmpty()) {
                    CollectionUtils.find(parent_questions) { r_question -> r_question.id == 1 }?.apply {
                        expand = true
                        isSelectQuestion = true
                    }
                }
            }
        }, isShowDialog = true)
    }

    fun submitQuestionInfo(answerEntities: List<AnswerEntity>, from: Int, peopleType: Int? = null) {
        val map = HashMap<String, Any>()
        map["questions"] = answerEntities
        map["receive_entrance"] = from
        // tp is sent only when given: peopleType 2 sends questions, receive_entrance and tp=2.
        peopleType?.let {
            map["tp"] = it
        }

        request({
            getApiService().submitFisherForm(
                SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(),
                MyUtils.getChannelName(), map,
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, {
            fisherSubmitBean.value = it
            // Nested in the submit callback, so the check always follows the submission. A null
            // check result keeps the previous value.
            request({
                getApiService().checkFisherForm(MyUtils.getChannelName())
            },
                { bean: FisherFormCheckBean? -> if (bean != null) fisherFormCheckBean.value = bean },
                isShowDialog = false)
        }, isShowDialog = true)


    }
}
