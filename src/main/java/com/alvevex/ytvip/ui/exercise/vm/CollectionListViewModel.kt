/*
 * Loads a paged list of wrong-answer or favourite questions, plus the source types used to filter
 * it, through courseService, and can start a retry of wrong questions. The type, deliveryId and
 * subject fields and the two filter LiveData should be set before the request methods run, because
 * the requests read them when they are called. The source-type list is cached per instance, so
 * later changes to type or subject do not fetch it again.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.Subject2Bean
import com.alvevex.ytvip.bean.collection.CollectionFilter
import com.alvevex.ytvip.bean.collection.CollectionItem
import com.alvevex.ytvip.bean.collection.SourceType
import com.alvevex.ytvip.bean.collection.WrongRetryRequest
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.exercise.activity.CollectionType

class CollectionListViewModel : BaseViewModel() {

    var type: CollectionType? = null

    var deliveryId: String? = null
    var subject: Subject2Bean? = null
    val filterSource = MutableLiveData<List<CollectionFilter>>(null)
    val filterTimes = MutableLiveData<List<CollectionFilter>>(null)

    /**
     * Joins the filter values with commas, so values "a" and "b" become "a,b". A null list gives
     * null and an empty list gives an empty string.
     */
    fun encodeParam(filters: List<CollectionFilter>?): String? =
        filters?.joinToString(",") { it.value }

    val pageBean = MutableLiveData<PageBean<CollectionItem>>()

    /**
     * On success the page goes to pageBean and the callback gets true. On error the callback gets
     * false and pageBean keeps its old value. Any type other than WRONG or QUESTION, null
     * included, throws inside the request block.
     */
    fun reqCollectionList(page: Int, function: (Boolean) -> Unit) {
        request({
            when (type) {
                CollectionType.WRONG -> {
                    // Only the wrong-answer list also sends the time filters.
                    courseService.reqCollectionList4Wrong(
                        deliveryId,
                        subject?.subject_id,
                        encodeParam(filterSource.value),
                        "",
                        encodeParam(filterTimes.value),
                        page
                    )
                }

                CollectionType.QUESTION -> {
                    courseService.reqCollectionList4Fav(
                        deliveryId,
                        subject?.subject_id,
                        encodeParam(filterSource.value),
                        "",
                        page
                    )
                }

                else -> {
                    throw IllegalArgumentException("不支持的类型")
                }
            }
        }, {
            pageBean.value = it
            function(true)
        }, error = {
            function(false)
        })

    }

    // Cached after the first successful load
    private var sourceTypes: List<SourceType>? = null

    fun reqCollectionSourceType(function: (List<SourceType>) -> Unit) {

        // A cached list is handed back straight away with no request. The cache is set only in
        // success, so after a failed load the next call fetches again.
        if (sourceTypes != null) {
            function(sourceTypes!!)
        } else {
            request(block = {
                when (type) {
                    CollectionType.WRONG -> {
                        courseService.reqCollectionSource4Wrong(deliveryId, subject?.subject_id)
                    }

                    CollectionType.QUESTION -> {
                        courseService.reqCollectionSource4Fav(deliveryId, subject?.subject_id)
                    }

                    else -> {
                        throw IllegalArgumentException("不支持的类型")
                    }
                }
            }, success = {
                sourceTypes = it
                function(it)
            })
        }
    }

    /**
     * Sends the raw filter values as lists, empty when unset, not the comma-joined form. A null
     * response or missing testId reaches the callback as an empty string.
     */
    fun reqWrongRetry(count: Int, isAll: Boolean, function: (String) -> Unit) {
        request(block = {
            courseService.reqWrongRetry(
                WrongRetryRequest(
                    isAll, count,
                    filterSource.value?.map { it.value } ?: emptyList(),
                    subject?.subject_id,
                    filterTimes.value?.map { it.value } ?: emptyList()
                )
            )
        }, success = {
            function(it?.testId ?: "")
        })
    }

}
