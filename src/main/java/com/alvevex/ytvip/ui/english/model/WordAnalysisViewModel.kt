/*
 * Loads a group's recite words from the server and sends a bulk remember request for its
 * strengthen list. reciteWord must run first, since bookMultiCollect reads the word list and book
 * id from the bean it stores; each runs its callback only inside request's result block.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class WordAnalysisViewModel : BaseViewModel(){



    var mCheckOrderBean: MutableLiveData<ReciteWordBean?> = MutableLiveData() //存储解析状态的背诵单词
    val multiStrangeButton = MutableLiveData<Boolean>() //一键记住还是不记住按钮

    /** 一键记住 */
     fun bookMultiCollect(function: () -> Unit) {
        // With no bean, a null list or an empty one, nothing is sent and function is never called.
        mCheckOrderBean.value?.strengthWordList?.let { mutableList ->
            if (mutableList.isEmpty()) return

            // Null entries are sent as id 0.
            val map = mutableList.map { it?.wordId ?: 0 }
            request({
                apiService.bookMultiCollect(mCheckOrderBean.value?.bookId ?: 0, map,
                    SensorsDataUtil.serviceHeaderPreset, SensorsDataUtil.getServiceHeaderCustom())
            }, {
                function()
            }, {}, true)
        }
    }

    /** 获取要背诵的单词（按组） */
    fun reciteWord(groupId: Int?, function: () -> Unit) {
        request({
            apiService.reciteWord(groupId)
        }, {
            mCheckOrderBean.value = it
            multiStrangeButton.value = it?.multiStrangeButton ?: false
            function()
        }, {}, true)
    }





}
