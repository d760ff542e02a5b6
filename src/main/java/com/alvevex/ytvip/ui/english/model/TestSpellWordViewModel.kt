/*
 * Holds the state of a spelling-test screen. spellTestInfo loads the question set into bookList
 * and moves to the first word. spellTestDoQuestion submits an answer for the current word and
 * publishes the result. vocabularyFav sends a collect request for the current word.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil
import java.util.concurrent.atomic.AtomicBoolean

class TestSpellWordViewModel : BaseViewModel() {

    // 是否输入了单词
    val hasInputWord = MutableLiveData(false)

    // 是否提交答案了
    val isSubmitAnswer = MutableLiveData(false)

    // 提交的答案是否正确
    val isYesAnswer = MutableLiveData(false)

    // 是否展示单词下音标
    val isShowPhonetics = MutableLiveData(false)

    var bookList = MutableLiveData<PracticeQuestionBean?>()
    var mCurrentWordsBean = MutableLiveData<VocabWordBean?>()
    var dailyId: String? = ""
    var exerciseType: String? = ""

    fun getRelativeWord(index: Int): VocabWordBean? {
        val list: List<VocabWordBean?> = bookList.value?.toDoWordList.orEmpty()
        return list.getOrNull(list.indexOf(mCurrentWordsBean.value) + index)
    }

    /**
     * 听写测试做答题目
     * **/
    private val requestPending = AtomicBoolean(false)
    fun spellTestDoQuestion(answer: String, function: (Boolean) -> Unit){
        // Only one submission can be in flight, and repeat calls return at once. Both callbacks
        // clear the flag; without that, every later submit would be ignored.
        if (!requestPending.compareAndSet(false,true))return
        request({
            // A missing test or question id is sent as 0.
            apiService.spellTestDoQuestion(bookList.value?.spellTestId?:0,mCurrentWordsBean.value?.questionId?:0,answer)
        },{
            requestPending.set(false)
            isSubmitAnswer.value = true
            isYesAnswer.value = it?.isCorrect ?: false
            function(isYesAnswer.value ?: false)
        },{
            requestPending.set(false)
        }, isShowDialog = false)

    }

    fun spellTestInfo(function: () -> Unit) {
        request({
            apiService.spellTestInfo(dailyId,exerciseType,0)
        },{
            bookList.value = it
            // The current word is still unset here, so offset 1 selects the first word (-1 + 1 =
            // 0).
            mCurrentWordsBean.value = getRelativeWord(1)
            function()
        }, {}, isShowDialog = false)
    }

    fun vocabularyFav() {
        request({
            // The collect flag argument is 1 when the current word's isCollect is true, otherwise
            // 0.
            apiService.vocabularyCollect((bookList.value?.bookId ?: 0).toString(),mCurrentWordsBean.value?.wordId?:0,if (mCurrentWordsBean.value?.isCollect==true) 1 else 0
                    ,2, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
        },{

        }, {}, isShowDialog = true)
    }

}
