/*
 * Runs a stepped question flow. It fetches the question set, tracks which step is shown, and
 * supplies titles, subtitles, hints and a list adapter for each step, then submits the answers.
 * currentStepIndex holds the shown step and starts at -1, before the first question. goToNextStep
 * and goToPreviousStep move it, bounded by the size of stepList. Network results reach observers
 * through the three LiveData fields, and the submit's result callback starts a follow-up form
 * check.
 */
package com.alvevex.ytvip.ui.main.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.FisherFormCheckBean
import com.alvevex.ytvip.bean.FisherSubmitBean
import com.alvevex.ytvip.bean.SplashVideoBean
import com.alvevex.ytvip.bean.entity.AnswerEntity
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.main.adapter.AnotherGiftAdapter
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class AnotherGiftABTestViewModel : BaseViewModel() {
    var splashVideoBean: MutableLiveData<SplashVideoBean> = MutableLiveData()
    var fisherSubmitBean: MutableLiveData<FisherSubmitBean> = MutableLiveData()
    var fisherFormCheckBean: MutableLiveData<FisherFormCheckBean> = MutableLiveData()

    /**
     * When stepList is null its size counts as 0, so goToNextStep never advances.
     */
    var stepList: MutableList<SplashVideoBean.QuestionsBean>? = mutableListOf()
    /**
     * -1 means no question is shown yet.
     */
    val currentStepIndex = MutableLiveData(-1)
    private val STEP_ONE = "Step1:确认学习阶段"
    private val STEP_TWO = "Step2:确认考研时间"
    private val STEP_THREE = "Step3:院校和专业确认了吗"
    private val STEP_THREE_OLD = "Step3:确认学习专业"
    private val STEP_FOUR = "Step4:确认学习专业"

    private val STEP_ONE_SUB = "请选择你的学习阶段"
    private val STEP_TWO_SUB = "请选择你的考研时间"
    private val STEP_THREE_SUB = "请确认你的院校和专业状态"
    private val STEP_FOUR_SUB = "请选择你关注的热门学科"

    private val STEP_ONE_SUB_PARENT = "请选择您孩子目前所处的学习阶段"
    private val STEP_TWO_SUB_PARENT = "请选择你孩子的计划考研初试时间"

    /**
     * 1 selects the regular subtitles. Any other value selects the parent wording, and only in the
     * two-step flow.
     */
    var peopleType: Int = 1

    // 问题类型和布局的映射
    private val adapterConfig = mapOf(
        4 to listOf(
            1 to R.layout.item_another_gift_one,
            2 to R.layout.item_another_gift_two,
            4 to R.layout.item_another_gift_one,
            3 to R.layout.item_another_gift_three
        ),
        3 to listOf(
            1 to R.layout.item_another_gift_one,
            2 to R.layout.item_another_gift_two,
            3 to R.layout.item_another_gift_three
        ),
        2 to listOf(
            1 to R.layout.item_another_gift_one,
            2 to R.layout.item_another_gift_two
        )
    )

    /**
     * Looks up the list for the step count (length), then the pair at the zero-based step. For
     * example, length 4 and step 3 give type 3 with item_another_gift_three. An unknown length or
     * an out-of-range step falls back to type 1 with item_another_gift_one. The adapter always
     * starts with an empty list.
     */
    fun getStepAdapter(step: Int, length: Int): AnotherGiftAdapter {
        val (layoutType, layoutId) = adapterConfig[length]?.getOrNull(step) ?: (1 to R.layout.item_another_gift_one)
        return AnotherGiftAdapter(layoutType , layoutId, mutableListOf())
    }

    // 获取不同type下的步骤
    fun getStepsForType(stepType: Int): MutableList<String> =
        when (stepType) {
            2 -> mutableListOf(STEP_ONE, STEP_TWO)
            // The three-step flow uses STEP_THREE_OLD as its third title.
            3 -> mutableListOf(STEP_ONE, STEP_TWO, STEP_THREE_OLD)
            4 -> mutableListOf(STEP_ONE, STEP_TWO, STEP_THREE, STEP_FOUR)
            else -> mutableListOf()
        }

    fun getStepsForTypeSub(stepType: Int): MutableList<String> =
        when (stepType) {
            // peopleType is read at call time, so it must be set before this is called.
            2 -> mutableListOf(if (peopleType == 1) STEP_ONE_SUB else STEP_ONE_SUB_PARENT, if (peopleType == 1) STEP_TWO_SUB else STEP_TWO_SUB_PARENT)
            // The three-step flow pairs its third title with STEP_FOUR_SUB.
            3 -> mutableListOf(STEP_ONE_SUB, STEP_TWO_SUB, STEP_FOUR_SUB)
            4 -> mutableListOf(STEP_ONE_SUB, STEP_TWO_SUB, STEP_THREE_SUB, STEP_FOUR_SUB)
            else -> mutableListOf()
        }

    // 获取某个步骤中对应的提示
    fun getTipsForType(): String =
        when (currentStepIndex.value) {
            // Hints are keyed by the current index, so step 0, the initial -1 and any later step
            // all give an empty string.
            1 -> "请先选择考研时间"
            2 -> "请选择你的院校专业状态"
            else -> ""
        }

    // 跳转到下一个问题
    fun goToNextStep() {
        // A null index is treated as 0. With 3 steps, -1 becomes 0, while 2 would give 3, which is
        // not below 3, so the index stays at 2.
        val nextStep = (currentStepIndex.value ?: 0) + 1
        if (nextStep < (stepList?.size ?: 0)) {
            currentStepIndex.value = nextStep
        }
    }

    // 跳转到上一个问题（可回到初始的 -1）
    fun goToPreviousStep() {
        // From -1 the result would be -2, which is rejected, so the index stays at -1.
        val previousStep = (currentStepIndex.value ?: 0) - 1
        if (previousStep >= -1) {
            currentStepIndex.value = previousStep
        }
    }

    fun getQuestionInfo(ab_type:Int?){
        request(
            { apiService.getFisherVideo(ab_type,AppCache.instance.anonymousid,AppCache.instance.anonymousid) },
            {
                // A null response leaves splashVideoBean unchanged.
                it?.let { splashVideoBean.value = it }
            },
            isShowDialog = true)
    }

    fun submitQuestionInfo(answerEntities: List<AnswerEntity>, from: Int, peopleType: Int?=null) {
        val map = hashMapOf<String, Any>(
            "questions" to answerEntities,
            "receive_entrance" to from
        )

        // The parameter shadows the peopleType field. "tp" is added only when a value is passed.
        peopleType?.let {
            map["tp"] = it
        }
        request(
            {
                apiService.submitFisherForm(
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(),
                    MyUtils.getChannelName(),
                    map,
                    AppCache.instance.anonymousid,
                    AppCache.instance.anonymousid

                )
            },
            {
                // The result is posted even when it is null. The check request then runs without a
                // dialog.
                fisherSubmitBean.value = it
                // fisherFormCheckBean is updated only for a non-null result.
                request({ apiService.checkFisherForm(MyUtils.getChannelName()) }, { it?.let { fisherFormCheckBean.value = it } }, isShowDialog = false)
            },
            isShowDialog = true)
    }
}
