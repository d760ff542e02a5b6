/*
 * Fetches study-material categories and pages of materials through the API service, publishing
 * each result to LiveData, or null when the request fails.
 */
package com.alvevex.ytvip.ui.main.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.HomeMajorZiliaoCategoryBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.course2024.DeliveryMaterial
import com.alvevex.ytvip.service.getApiService

class HomeMajorZiliaoViewModel : BaseViewModel() {
    /**
     * Both fields are set to null on error, so observers must treat null as a failed load rather
     * than an empty result.
     */
    val ziliaoList = MutableLiveData<PageBean<DeliveryMaterial.MaterialSet.Material>>()
    val ziliaoCategoryList = MutableLiveData<List<HomeMajorZiliaoCategoryBean>>()

    fun getZiliaoCategoryData(id: String){
        request(
            block = { getApiService().getHomeMajorZiliaoCategory(id) },
            success = {
                ziliaoCategoryList.value = it
            },
            error = {
                ziliaoCategoryList.value = null
            },
            false
        )
    }

    /**
     * The defaults ask for the first page of 20 items, so later pages must be passed explicitly.
     */
    fun getZiliaoData(categoryId: Int,page: Int = 1, size: Int = 20) {
        request(
            block = { getApiService().getHomeMajorZiliaoData(categoryId,page, size) },
            success = {
                ziliaoList.value = it
            },
            error = {
                ziliaoList.value = null
            },
            false
        )
    }
}
