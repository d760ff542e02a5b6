/*
 * Wraps course service calls for a real exam detail screen, each passed as a block to the base
 * request helper. The three collect methods send the id pair, the collect flag and the preset and
 * custom headers, and call back only when the request succeeds. getDetail publishes its result
 * through detailBean for observers rather than a callback. getDictionary hands the caller a
 * WordBean on success or null on failure, with isShowDialog off.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.RealExamDetailBean
import com.alvevex.ytvip.bean.WordBean
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.utils.getServiceHeaderCustom
import com.alvevex.ytvip.utils.serviceHeaderPreset

class RealExamDetailViewModel : BaseViewModel() {

    /**
     * Holds nothing until the first successful getDetail; each later success replaces the value.
     */
    var detailBean: MutableLiveData<RealExamDetailBean> = MutableLiveData()

    /**
     * The callback sits only in the success block, so on failure the caller hears nothing and any
     * collect state it shows stays unchanged.
     */
    fun collectRealExam(my_delivery_id: String, essay_id: String, isCollect: Boolean, function: () -> Unit) {
        request(
            {
                // getServiceHeaderCustom() runs inside the block, so its headers are built again
                // for each call.
                courseService.collectRealExam(my_delivery_id, essay_id, isCollect, serviceHeaderPreset, getServiceHeaderCustom())
            },
            success = {
                function()
            },
            isShowDialog = true
        )
    }

    fun collectSentence(my_delivery_id: String, sentence_id: String, isCollect: Boolean, function: () -> Unit) {
        request(
            {
                courseService.collectSentence(my_delivery_id, sentence_id, isCollect, serviceHeaderPreset, getServiceHeaderCustom())
            },
            success = {
                function()
            },
            isShowDialog = true
        )
    }

    fun collectWord(my_delivery_id: String, phrase_id: String, isCollect: Boolean, function: () -> Unit) {
        request(
            {
                courseService.collectWord(my_delivery_id, phrase_id, isCollect, serviceHeaderPreset, getServiceHeaderCustom())
            },
            success = {
                function()
            },
            isShowDialog = true
        )
    }

    fun getDetail(my_delivery_id: String, essay_id: String) {
        request(
            { courseService.getRealExamDetail(my_delivery_id, essay_id) },
            success = {
                detailBean.value = it
            },
            isShowDialog = true
        )
    }

    fun getDictionary(word: String, function: (bean: WordBean?) -> Unit) {
        request(
            { courseService.getDictionary(word) },
            {
                function(it)
            },
            {
                // A failed lookup is reported to the caller as a missing word
                function(null)
            },
            isShowDialog = false
        )
    }
}
