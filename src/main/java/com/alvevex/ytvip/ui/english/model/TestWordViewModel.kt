/*
 * Holds a word book's identity and question list, and asks the API for a book's question types and
 * for test info. getEnglishBookList fills mBookName and bookList from mBookId, and getTestInfo
 * returns its result through a caller-supplied callback.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.QuestionEnBean
import com.alvevex.ytvip.service.apiService

/**
 * 测试单词
 */
class TestWordViewModel : BaseViewModel() {
    /**
     * Sent unchanged to getEnBookQuestionType, so set it before calling getEnglishBookList.
     */
    var mBookId: String? = ""
    var mBookName: String = ""
    var dailyId: String? = ""
    var bookList: MutableLiveData<MutableList<QuestionEnBean.QuestionListBean?>> =
        MutableLiveData()


    fun getEnglishBookList() {
        request(
            { apiService.getEnBookQuestionType(mBookId) },
            {
                // A null response skips both updates, so the earlier name and list stay.
                it?.run {
                    mBookName = it.bookName ?: ""
                    // A null dataList sets the LiveData to null, not to an empty list.
                    bookList.value = it.dataList?.toMutableList()
                }
            },
            {
            },
            true
        )
    }


    // 拼写测试走单独接口，其余题型走练习接口
    fun getTestInfo(
        dailyId1: String,
        exerciseType: String,
        questionType: String,
        function: (Boolean, Int) -> Unit
    ) {
        request(
            {
                // Exact string match, so any other value, including other casing, takes the
                // practice endpoint.
                if (questionType == "SPELL_TEST") {
                    apiService.spellTestInfo(dailyId1, exerciseType, 0)
                } else {
                    apiService.bookPractise(dailyId1, exerciseType, questionType, 0)
                }
            },
            {
                // The flag is true only when status is exactly 1. A null response gives false and
                // an id of 0.
                function.invoke(it?.status == 1, it?.spellTestId ?: 0)
            },
            {
            },
            false
        )
    }


}
