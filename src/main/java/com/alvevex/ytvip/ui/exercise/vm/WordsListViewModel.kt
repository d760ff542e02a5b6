/*
 * Holds the state of a word-list screen. bookId and type must be set before any call. getWordsList
 * fetches pages of 20 into pageBean, while addShu and collect send the inverse of one word's
 * current flag to the server and then call back.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class WordsListViewModel : BaseViewModel() {

    var type = 0

    var bookId = ""

    val pageBean = MutableLiveData<PageBean<VocabWordBean>>()

    val refreshPage = MutableLiveData<Boolean>()

    val isSortByNewFront = MutableLiveData<Boolean>()

    fun addShu(collect: VocabWordBean?, function: () -> Unit) {
        request({
            // Only a word whose type is 3 counts as familiar, so it sends 0. A null word or any
            // other type sends 1.
            val familiar = if (collect == null) 0 else if (collect.type == 3) 1 else 0
            val notFamiliar = if (familiar == 1) 0 else 1
            apiService.vocabularyFamiliar(bookId, collect?.wordId, notFamiliar, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
        }, {
            function.invoke()
        }, {

        }, true)
    }

    fun collect(collect: VocabWordBean?, function: (Int) -> Unit) {
        // A null or non-collected word gives 0, so collectA becomes 1. The callback receives the
        // value that was sent.
        val isCollect = if (collect == null) 0 else if (collect.isCollect == true) 1 else 0
        val collectA = if (isCollect == 1) 0 else 1
        request({
            apiService.vocabularyCollect(bookId, collect?.wordId, collectA, 1, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
        }, {
            function.invoke(collectA)
        }, {

        }, true)
    }

    fun getWordsList(page: Int?, function: () -> Unit) {
        request({
            if (type == 2) {
                // Only type 2 sends a sort flag: -1 when isSortByNewFront is true, and 1 when it
                // is false or unset.
                val sortByNewFront = if (isSortByNewFront.value == true) -1 else 1
                apiService.getWordsList(bookId, type, page, 20, sortByNewFront)
            } else {
                apiService.getWordsList(bookId, type, page, 20)
            }
        }, {
            // Overwrites the size in the response with the page size of 20 that was requested.
            it?.size = 20
            pageBean.value = it
            function.invoke()
        }, {
            // The third block also invokes the callback, so the caller is notified whichever block
            // request runs.
            function.invoke()
        })
    }
}
