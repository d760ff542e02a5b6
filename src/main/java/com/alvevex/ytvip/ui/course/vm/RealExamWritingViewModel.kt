/*
 * Loads real-exam writing filters, sample essay lists, collected essay lists and collected words
 * or sentences through courseService, and publishes each result as LiveData. Every loader gives
 * request a fetch lambda and result handlers, with the dialog turned off. Paged lists are reset
 * when page is 1 and otherwise grown by appending each response's results, so callers must ask for
 * page 1 before later pages. isMore and isWordMore hold the has-next flag for the essay list and
 * the word or sentence list.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.RealExamFilterBean
import com.alvevex.ytvip.bean.RealExamListBean
import com.alvevex.ytvip.bean.RealExamWordBean
import com.alvevex.ytvip.service.courseService

class RealExamWritingViewModel : BaseViewModel() {

    var filterBean = MutableLiveData<RealExamFilterBean>()
    var listRealExam = MutableLiveData<MutableList<RealExamListBean>>()
    var listRealExamCollect = MutableLiveData<MutableList<RealExamListBean>>()
    /**
     * Starts as an empty list, while the other lists start with no value until a page-1 response
     * creates one.
     */
    var listWordCollect = MutableLiveData<MutableList<RealExamWordBean>>(arrayListOf())
    var isMore = MutableLiveData<Boolean>()
    var isWordMore = MutableLiveData<Boolean>()

    fun getFilterList(my_delivery_id: String, is_collect: Boolean) {
        request({
            // The collect flag goes to the service as the string "1" or "0".
            courseService.getRealExamFilterList(my_delivery_id, if (is_collect) "1" else "0")
        }, {
            filterBean.value = it
        }, isShowDialog = false)
    }

    /**
     * 作文范文收藏列表（按机经）
     */
    fun getRealExamCollectList(
        my_delivery_id: String?,
        category_type: String?,
        sub_category_id: String?,
        year: String?,
        page: Int?,
        size: Int?,
    ) {
        request({
            courseService.getCollectRealExamList(
                my_delivery_id,
                category_type,
                sub_category_id,
                year,
                page,
                size
            )
        }, {
            // For example, page 1 with 10 rows and then page 2 with 10 rows gives 20 rows, while a
            // new page 1 drops the old rows first.
            if (page == 1) {
                listRealExamCollect.value = mutableListOf()
            }
            // Rows are appended only to a list that already exists, which a page-1 response
            // guarantees.
            it?.results?.let { it1 ->
                listRealExamCollect.value?.addAll(it1)
            }
            // addAll changes the list in place, so assigning the value back to itself is what
            // notifies observers.
            listRealExamCollect.value = listRealExamCollect.value
        }, {
            // The third lambda re-emits the current rows unchanged.
            listRealExamCollect.value =
                listRealExamCollect.value
        }, false)

    }

    /**
     * 作文范文列表（按机经）
     */
    fun getRealExamList(
        my_delivery_id: String?,
        category_type: String?,
        sub_category_id: String?,
        year: String?,
        page: Int?,
        size: Int?,
    ) {
        request({
            courseService.getRealExamList(
                my_delivery_id,
                category_type,
                sub_category_id,
                year,
                page,
                size
            )
        }, {
            // A null response counts as no further pages.
            isMore.value = it != null && it.isHas_next
            // An empty or null later page leaves existing rows untouched and only re-emits them;
            // page 1 with no results clears the list.
            if (it?.results.isNullOrEmpty()) {
                listRealExam.value = if (page == 1) mutableListOf() else listRealExam.value
            } else {
                if (page == 1) {
                    listRealExam.value = mutableListOf()
                }
                it?.results?.let { it1 ->
                    listRealExam.value?.addAll(it1)
                }
                listRealExam.value = listRealExam.value
            }
        }, {
            listRealExam.value =
                listRealExam.value
        }, false)
    }

    /**
     * 作文收藏词句列表
     */
    fun getWordCollectList(
        my_delivery_id: String?,
        page: Int?,
        size: Int?,
        isWord: Boolean,
    ) {
        request({
            // Words and sentences share one list, so a switch between them has to start again at
            // page 1 or the rows mix.
            if (isWord) {
                courseService.getCollectWordList(
                    my_delivery_id,
                    page,
                    size
                )
            } else {
                courseService.getCollectSentenceList(my_delivery_id, page, size)
            }
        }, {
            // Unlike isMore, this becomes null when the response is null.
            isWordMore.value = it?.isHas_next
            if (it?.results.isNullOrEmpty()) {
                listWordCollect.value = if (page == 1) mutableListOf() else listWordCollect.value
            } else {
                if (page == 1) {
                    listWordCollect.value = mutableListOf()
                }
                it?.results?.let { it1 ->
                    listWordCollect.value?.addAll(it1)
                }
                listWordCollect.value = listWordCollect.value
            }
        }, {
            listWordCollect.value =
                listWordCollect.value
        }, false)
    }
}
