/*
 * Holds the state of a word-practice screen in LiveData. getTestInfo loads the question list into
 * bookList. It then calls getPracticeQuestion, which fetches the options for the word after
 * mCurrentWordsBean and makes that word current. doQuestion posts the user's answer and advances
 * currentIndex, and restValue clears the per-question state between questions. Request locks are
 * keyed by name and released in onCleared.
 */
package com.alvevex.ytvip.ui.english.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.clearAllRequestLocks
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.ext.requestWithLock
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.PracticeOptionBean
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService

class TestWordDetailViewModel : BaseViewModel() {

    //训练数据
    var bookList: MutableLiveData<PracticeQuestionBean> = MutableLiveData()

    //练习题数据
    var practiceOptionBean: MutableLiveData<PracticeOptionBean> = MutableLiveData()

    //是否提交
    var isSubmit: MutableLiveData<AnswerState> = MutableLiveData()

    //是否已选择了答案
    var hasSelected: MutableLiveData<Boolean> = MutableLiveData()

    //对错
    var isCorrected: MutableLiveData<Boolean> = MutableLiveData()

    //上次入口
    var dataBean: VocabWordBean.GotoTestResultBean? = null

    //是否是刷新
    var isRefresh: Int? = 0

    //当前单词
    var mCurrentWordsBean: MutableLiveData<VocabWordBean> = MutableLiveData()

    //是否需要自动播报
    var needPlayAuto = false;

    //是否获取到了题目信息
    var getQuestionDetail: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 提交结果
     */
    enum class AnswerState {
        NOT_SUBMITTED,
        SUBMITTING,
        SUBMITTED_SUCCESS,
        SUBMIT_FAILED,
    }

    //重置
    fun restValue() {
        // Returns the screen to an unanswered state: no options, NOT_SUBMITTED, nothing selected
        // and not correct.
        practiceOptionBean.value = null //重置题目
        isSubmit.value = AnswerState.NOT_SUBMITTED//重置提交
        hasSelected.value = false //重置选择了
        //重置corrected
        isCorrected.value = false
    }

    internal fun hasDailyTask(): Int {
        // A positive taskDailyId gives 1, anything else gives 0, including a null dataBean. For
        // example, taskDailyId 5 gives 1 and null gives 0.
        return if ((dataBean?.taskDailyId ?: 0) > 0) 1 else 0
    }

    fun doQuestion(
        isSingle: Boolean,
        function: () -> Unit
    ) {
        requestWithLock("do_question", {
            val practiseId = bookList.value?.practiseId?.toInt()
            if (isSingle) {
                // The result is sent as 1 when isCorrected is true and as 2 otherwise, so a null
                // isCorrected counts as wrong.
                apiService.doQuestion(
                    practiseId,
                    practiceOptionBean.value?.uuid,
                    mCurrentWordsBean.value?.wordId,
                    if (isCorrected.value == true) 1 else 2
                )
            } else {
                // The package variant also sends the word's questionType and the 0/1 daily-task
                // flag.
                apiService.doQuestionPackage(
                    practiseId,
                    practiceOptionBean.value?.uuid,
                    mCurrentWordsBean.value?.wordId,
                    if (isCorrected.value == true) 1 else 2,
                    mCurrentWordsBean.value?.questionType,
                    hasDailyTask()
                )
            }
        }, {
            // If currentIndex is null, it stays null because the safe call skips plus.
            bookList.value?.currentIndex = bookList.value?.currentIndex?.plus(1)
            // Changing a field inside the bean does not notify observers, so the same object is
            // assigned again to trigger them.
            bookList.value = bookList.value
            //提交成功
            isSubmit.value = AnswerState.SUBMITTED_SUCCESS
            // The caller's callback runs only after a successful submit and never on failure.
            function()
        }, {
            //提交失败
            isSubmit.value = AnswerState.SUBMIT_FAILED
        })
    }

    /**
     * 获取练习
     */
    fun getPracticeQuestion(
        isBook: Boolean,
        function: () -> Unit
    ) {
        requestWithLock("practice_question", {
            // getRelativeWord(1) looks up the current word's index and adds one. When no word is
            // current, indexOf returns -1, so the lookup asks for index 0, the first question.
            // Past the last question, getOrNull returns null.
            apiService.practiceEnQuestion(getRelativeWord(1)?.questionUuid)
        }, { practiceOptionBean ->
            mCurrentWordsBean.value = getRelativeWord(1)
            // Auto playback is used only for ENGLISH_TO_CHINESE. In book mode the list-wide type
            // decides; otherwise the current word's own type does.
            needPlayAuto =
                if (!isBook)
                    mCurrentWordsBean.value?.questionType == "ENGLISH_TO_CHINESE"
                else
                    bookList.value?.questionType == "ENGLISH_TO_CHINESE"
            //刷新数据状态
            practiceOptionBean?.option?.forEachIndexed { _, option ->
                option.status = 0
            }
            // Statuses are reset to 0 before publishing, so options from a reused bean show as
            // unselected.
            this.practiceOptionBean.value = practiceOptionBean
            function()
            // The flag is set after the callback has run, and the failure path sets it to false.
            getQuestionDetail.value = true
        },{
            getQuestionDetail.value = false
        })
    }

    //后续需要处理的题目
    fun getRelativeWord(position: Int): VocabWordBean? = (bookList.value?.questionList ?: emptyList()).run {
        //找到相邻的数据
        getOrNull(indexOf(mCurrentWordsBean.value) + position)
    }

    /**
     * 获取数据
     */
    fun getTestInfo(
        isBook: Boolean,
        function: () -> Unit
    ) {
        request({
            // Book mode uses bookPractise. Otherwise an empty courseSectionId selects the
            // progress-based query, and a non-empty one selects the query by word package and
            // section.
            if (isBook) {
                apiService.bookPractise(
                    dataBean?.dailyId ?: "",
                    dataBean?.exerciseType ?: "",
                    dataBean?.questionType ?: "",
                    0
                )
            } else if (TextUtils.isEmpty(dataBean?.courseSectionId ?: ""))
                //没有课程小节id时按进度查询
                apiService.practisePackage(dataBean?.progressId ?: 0, dataBean?.practiseId ?: 0, isRefresh, hasDailyTask())
            else
                apiService.practisePackage(dataBean?.wordPackageId ?: 0, dataBean?.courseSectionId ?: "", isRefresh)

        }, {
            //填充书本数据
            bookList.value = it
            //进入练习界面
            if (this.bookList.value?.questionList?.isNotEmpty() == true) {
                // The first question is fetched only for a non-empty list. An empty list leaves
                // getQuestionDetail unchanged.
                getPracticeQuestion(isBook) { function() }
            }
        }, {}, false)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the named locks held by this model's requests when the model is destroyed.
        clearAllRequestLocks()
    }

}
