/*
 * Loads region labels, school types and school lists through courseService. Region labels are
 * published as LiveData and also passed to a callback, while other results go only to callbacks.
 * fetchSchools records the chosen province, which getSelectedFirstLevel later returns.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.Label
import com.alvevex.ytvip.bean.course2024.SchoolLabel
import com.alvevex.ytvip.service.courseService

class SchoolSelectViewModel : BaseViewModel() {

    /**
     * Set from each successful fetchFirstLevel result, which may be null.
     */
    val firstLevelMajors: MutableLiveData<List<Label>?> = MutableLiveData()
    val secondLevelMajors: MutableLiveData<List<Label>?> = MutableLiveData()

    private var selectedFirstLevel: Label? = null
    private var selectedSecondLevel: Label? = null

    fun fetchFirstLevel(
        way: Int,
        success: (List<Label>?) -> Unit = {},
    ) {
        request({
            courseService.getSchoolArea(way)
        }, success = {
            firstLevelMajors.value = it
            success(it)
        })
    }

    /**
     * The callback always receives a non-null list: an empty one when the service returns null or
     * the request fails, so callers need no null check.
     */
    fun fetchSchoolType(function: (id: List<Label>?) -> Unit) {
        request({
            courseService.fetchSchoolType()
        }, success = {
            function(it ?: ArrayList<Label>())
        }, error = {
            function(ArrayList<Label>())
        })
    }

    fun fetchSchools(
        myDeliveryId: String? = null,
        province: Label? = null,
        way: Int? = null, majorCode: String? = null,
        level: String? = null,
        search: String? = null,
        success: (List<SchoolLabel>?) -> Unit = {},
    ) {
        // Stored before the request is made, so it holds the latest call's province even if that
        // request fails. A null province sends a null areaCode.
        selectedFirstLevel = province
        request({
            courseService.getSchools(
                myDeliveryId = myDeliveryId,
                areaCode = province?.value,
                level = level,
                majorCode = majorCode,
                way = way,
                search = search,
            )
        }, success = { schools ->
            success(schools)
        })
    }

    fun getSelectedFirstLevel(): Label? {
        return selectedFirstLevel
    }

    fun getSelectedSecondLevel(): Label? {
        return selectedSecondLevel
    }
}
