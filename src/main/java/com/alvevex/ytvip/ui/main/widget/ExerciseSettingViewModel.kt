/*
 * Loads, resets and saves the practice configuration for one subject and knowledge point. The
 * loaded config is published through `config`, and a successful resume loads it again. Submit
 * builds its lists from that cached config, so `reqKnowledgeConfig` should succeed before
 * submitting. Submit marks the chosen items shown before the request and restores their earlier
 * flags if the request fails.
 */
package com.alvevex.ytvip.ui.main.widget

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.body.KnowledgeConfigBody
import com.alvevex.ytvip.bean.exercise.knowledge.KnowledgeConfig
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

class ExerciseSettingViewModel : BaseViewModel() {

    var subjectId: String? = null
    var knowledgeId: String? = null
    /**
     * Sent as `version` in all three requests.
     */
    var practiceVersion: Int = 2
    val config = MutableLiveData<KnowledgeConfig>()

    fun reqKnowledgeConfig() {
        request({
            apiService.reqKnowledgeConfig(
                biz_subject_id = subjectId,
                knowledgeId = knowledgeId,
                year = ExamYearUtils.getSelectYear(),
                version = practiceVersion
            )
        }, {
            config.value = it
        }, isShowDialog = true)
    }

    fun reqKnowledgeConfigResume() {
        request({
            // Uses the loaded config's `practiceKnowledgeId` when `knowledgeId` is null or empty.
            apiService.reqKnowledgeConfigResume(
                knowledgeId.takeIf { it.isNullOrEmpty().not() } ?: config.value?.practiceKnowledgeId,
                subjectId,
                practiceVersion
            )
        }, {
            reqKnowledgeConfig()
        })
    }

    fun reqKnowledgeConfigSubmit(
        collectionItems: List<KnowledgeConfig.ConfigItem>?,
        questionTypeItems: List<KnowledgeConfig.ConfigItem>?,
        count: Int,
        function: () -> Unit
    ) {
        // With no subject or no type chosen, a toast is shown and nothing is sent, so `function`
        // is never called.
        if (collectionItems.isNullOrEmpty()) {
            ToastUtils.showShort("科目没选")
            return
        }
        if (questionTypeItems.isNullOrEmpty()) {
            ToastUtils.showShort("类型没选")
            return
        }
        // Records every item's flag before the changes below, so the error handler can put each
        // back.
        val displayBefore = (config.value?.collections.orEmpty() + config.value?.questionTypes.orEmpty() +
                collectionItems + questionTypeItems).map { it to it.isDisplay }
        collectionItems.forEach { it.isDisplay = true }
        questionTypeItems.forEach { it.isDisplay = true }
        // The `questionCount` sent is `count` plus the config minimum. For example, 5 plus a
        // minimum of 10 sends 15, and a missing minimum counts as 0.
        request({
            apiService.reqKnowledgeConfigSubmit(
                KnowledgeConfigBody(
                    // unselected items stay in the list but are hidden; selected ones go to the end
                    collections = config.value?.collections?.toMutableList()?.also {
                        // `removeAll` matches items by equality, and the chosen items are appended
                        // in the caller's order. For example, cached [A,B,C] with [C,A] chosen
                        // gives [B hidden, C, A].
                        it.removeAll(collectionItems)
                        it.forEach { it.isDisplay = false }
                        it.addAll(collectionItems)
                    },
                    questionCount = count + (config.value?.questionCountMin ?: 0),
                    questionTypes = config.value?.questionTypes?.toMutableList()?.also {
                        it.removeAll(questionTypeItems)
                        it.forEach { it.isDisplay = false }
                        it.addAll(questionTypeItems)
                    } ,
                    knowledgeId = knowledgeId,
                    bizSubjectId = subjectId,
                    year = ExamYearUtils.getSelectYear(),
                    version = practiceVersion
                )
            )
        }, {
            function.invoke()
        }, {
            // A failed submit gives the cached items back their previous flags.
            displayBefore.forEach { (item, shown) -> item.isDisplay = shown }
        }, isShowDialog = true)
    }

}
