/*
 * Backs a collection screen. It sends add-to-collection requests for words and sentences, and it
 * toggles the sort order. It loads paged word or sentence lists into pageBean and fetches subjects
 * for the wrong or favourite collections. The type field chooses which list loads, and sort is
 * read on every list request. Set deliveryId before calling reqGetSubjects.
 */
package com.alvevex.ytvip.ui.exercise.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.Subject2Bean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.exercise.activity.CollectionType
import com.alvevex.ytvip.utils.SensorsDataUtil

class CollectionProViewModel : BaseViewModel() {
    var type = 0
    /**
     * Passed unchanged to both subject requests in reqGetSubjects.
     */
    var deliveryId: String? = ""
    val pageBean = MutableLiveData<PageBean<VocabWordBean>>()
    /**
     * Starts at -1; changeSort flips it between -1 and 1.
     */
    val sort = MutableLiveData<Int>().apply { value = -1 }

    fun addAggregation(wordId: String, status: Int, sectionId: String, source_type: Int) {
        request(
            { apiService.addAggregation(wordId, status, source_type, sectionId, 2, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom()) }, {}, {
                // A toast appears only when the error carries a non-empty message.
                if (!TextUtils.isEmpty(it.errorMsg)) {
                    ToastUtils.showShort(it.errorMsg)
                }
            }, true
        )
    }

    fun addAggregationSentence(sentence_id: String, status: Int, sectionId: String, source_type: Int) {
        request(
            { apiService.addAggregationSentence(sentence_id, status, source_type, sectionId, 2, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom()) },
            {},
            {
                if (!TextUtils.isEmpty(it.errorMsg)) {
                    ToastUtils.showShort(it.errorMsg)
                }
            },
            true
        )
    }

    fun changeSort() {
        // Any value other than -1 or 1 matches no branch, so sort stays unchanged.
        when (sort.value) {
            -1 -> sort.value = 1
            1 -> sort.value = -1
        }
    }

    /**
     * Page size is fixed at 20. Both callbacks invoke function, and the data callback stores the
     * page in pageBean first.
     */
    fun getWordsList(page: Int?, function: () -> Unit) {
        request({
                // type 0 lists words, anything else lists sentences
                if (type == 0) {
                    // A null sort falls back to -1, matching the initial value.
                    apiService.getCollectionWordsList(sort.value ?: -1, page, 20)
                } else {
                    apiService.getCollectionSentenceList(sort.value ?: -1, page, 20)
                }
            },
            {
                pageBean.value = it
                function.invoke()
            },
            {
                function.invoke()
            }
        )
    }

    /**
     * This type parameter shadows the field type.
     */
    fun reqGetSubjects(type: CollectionType?, function: (List<Subject2Bean>) -> Unit) {
        request(
            {
                // Any type other than WRONG or QUESTION, including null, throws inside the request
                // block.
                when (type) {
                    CollectionType.WRONG -> courseService.reqCollectionSubjects4Wrong(deliveryId)
                    CollectionType.QUESTION -> courseService.reqCollectionSubjects4Fav(deliveryId)
                    else -> throw IllegalArgumentException("不支持的类型")
                }
            },
            function
        )
    }
}
