/*
 * Holds the state behind a word-test result screen. The caller sets dataBean and spellTestId,
 * which decide which backend call bookPractise uses to fill bookList. bookMultiCollect and
 * practiseReset then read bookList, so they only act on real data after a load has succeeded. Each
 * method wraps one service call in request and either posts the result to LiveData or runs a
 * callback, and every error handler is empty.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.CourseBeanInfo
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.getApiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class TestWordResultViewModel : BaseViewModel() {

    var dataBean: VocabWordBean.GotoTestResultBean? = null
    /**
     * A non-zero value switches both bookPractise and practiseReset to the spell-test endpoints,
     * while 0 selects normal practice.
     */
    var spellTestId = 0
    var bookList = MutableLiveData<PracticeQuestionBean>()
    var courseBeanInfo = MutableLiveData<CourseBeanInfo>()

    /**
     * 批量收藏答错的单词到错词本
     */
    fun bookMultiCollect(function: () -> Unit) {
        // With no loaded data or no wrong words, no request is sent and function is never invoked.
        if (bookList.value != null && bookList.value!!.errorWordList != null && bookList.value!!.errorWordList.isNullOrEmpty().not()) {
            // 答错的单词列表wordId
            val list = bookList.value?.errorWordList?.map {
                // A null wordId is sent as 0 rather than dropped, so the id list keeps the same
                // length as errorWordList.
                it.wordId ?: 0
            } ?: emptyList()
            request({
                getApiService().bookMultiCollect(
                    bookList.value?.bookId ?: 0,
                    list,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom()

                )
            }, {
                // This callback runs only when the collect request succeeds.
                function.invoke()
            }, {
            }, true)
        }
    }

    fun bookPractise(isBook: Boolean, practiseId: Int) {
        request({
            if (isBook) {
                if (spellTestId != 0) {
                    getApiService().spellTestInfo(
                        dataBean?.dailyId,
                        dataBean?.exerciseType,
                        spellTestId
                    )
                } else {
                    // Calling equals on a null String returns false, so a null type sends
                    // practiseId, while "TODAY" always sends 0.
                    val exerciseType = dataBean?.exerciseType
                    getApiService().bookPractise(
                        dataBean?.dailyId, dataBean?.exerciseType,
                        dataBean?.questionType, if (exerciseType.equals("TODAY")) 0 else practiseId
                    )
                }
            } else {
                // Non-book mode loads a practice package by practiseId, with the first and third
                // arguments fixed at 0.
                getApiService().practisePackage(
                    0, practiseId, 0, if (dataBean?.taskDailyId ?: 0 > 0) 1 else 0
                )
            }
        }, {
            // This replaces bookList, which the collect and reset calls read afterwards.
            bookList.value = it
        }, {
        }, true)
    }

    fun practiseReset(function: () -> Unit) {
        request({
            if (spellTestId != 0) {
                getApiService().spellTestRestart(spellTestId)
            } else {
                // If bookList has not been loaded, this passes a null id.
                getApiService().practiseReset(bookList.value?.practiseId?.toInt())
            }
        }, {
            function.invoke()
        }, {

        }, false)
    }

    //加载套餐课
    fun ycylCoursePaca() {
        request({
            // The course type is fixed at "2", and observers of courseBeanInfo receive the result.
            getApiService().ycylCourse("2")
        }, {
            courseBeanInfo.value = it
        }, {

        }, false)
    }
}
