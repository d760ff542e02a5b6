/*
 * Sends three book requests through the API service: switching a book and relearning a book only
 * run a callback with no arguments, while the book list goes into mCheckOrderBean.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.service.getApiService

class ChangeWordBookViewModel : BaseViewModel() {

    var mCheckOrderBean = MutableLiveData<List<BookBean>>()

    fun changeEnBook(bookId:Int,  function: () -> Unit){
        request(
            { getApiService().changeEnBook(bookId) },
            { function() }, {}, true
        )
    }

    /**
     * clearEasyWords is passed on as it is, so a null value reaches the API call unchanged.
     */
    fun relearnEnBook(bookId:String,  clearEasyWords:Boolean? , function: () -> Unit){
        request(
            { getApiService().relearnEnBook(bookId, clearEasyWords) },
            { function() }, {}, true
        )
    }

    fun getEnglishBookList() {

        request(
            { getApiService().getEnglishBookList() },
            {
                // A null result keeps the previous list, but the third lambda sets it to null, so
                // observers may see either case.
                if (it != null) {
                    mCheckOrderBean.value = it
                }
            }, {
                mCheckOrderBean.value = null
            }, true
        )
    }
}
