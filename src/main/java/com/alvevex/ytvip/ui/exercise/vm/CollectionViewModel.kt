/*
 * Holds the filter choices for the collection screen and fetches collection items and navigation
 * titles through apiService, handing each result to a caller-supplied callback. The filter map is
 * read when the request is built, so changes to it must be made before getCollectionList is
 * called.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.collection.CollectionFilter
import com.alvevex.ytvip.bean.collection.LeafWrapper
import com.alvevex.ytvip.bean.collection.TitleBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

class CollectionViewModel : BaseViewModel() {

    /**
     * Each filter starts at the first entry of its options list, and these keys must match the
     * ones read in getCollectionList.
     */
    val collectionFilter = MutableLiveData(
        hashMapOf(
            Pair("weekAgo", CollectionFilter.weekAgoOptions[0]),
            Pair("incorrectCnt", CollectionFilter.incorrectCntOptions[0]),
            Pair("reviewCnt", CollectionFilter.reviewCntOptions[0]),
        )
    )

    fun getCollectionList(
        courseId: String?,
        unitId: String?,
        sectionId: String?,
        function: (data: LeafWrapper?) -> Unit
    ) {
        // On failure the callback receives null instead of data, so callers handle both outcomes
        // in one place.
        request({
            val filter = collectionFilter.value
            apiService.reqCollectionList(
                filter?.get("weekAgo")?.value,
                filter?.get("incorrectCnt")?.value,
                filter?.get("reviewCnt")?.value,
                courseId, unitId, ExamYearUtils.getSelectYear(), 2, sectionId
            )
        }, success = function, error = { function.invoke(null) })
    }

    fun getNavList(
        collectionType: String,
        function: (it: List<TitleBean>?) -> Unit
    ) {
        // Unlike getCollectionList, no error handler is passed here.
        request({
            apiService.reqCollectionNavList(collectionType, 2)
        }, function)
    }
}
