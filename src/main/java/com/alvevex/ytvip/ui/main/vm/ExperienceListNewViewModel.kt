/*
 * Loads a paged list of experience courses and the subject filters for it into LiveData that the
 * UI observes. getExperienceList picks an endpoint by floorId, starts a fresh list on page 1 and
 * appends later pages. Both filter loaders put OpenClassifyBean.getInstance() ahead of the fetched
 * subjects.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.bean.OpenClassifyBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.apiServiceV2
import com.alvevex.ytvip.utils.ExamYearUtils

class ExperienceListNewViewModel : BaseViewModel(){
    var subjectList : MutableLiveData<MutableList<OpenClassifyBean>> = MutableLiveData()
    var expList: MutableLiveData<MutableList<HomeExperienceCourseBean.ExperienceChildBean>> = MutableLiveData()
    var isHasMore: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A floorId of 0 calls apiService with the selected exam year; any other value calls
     * apiServiceV2 with a fixed page size of 10.
     */
    fun getExperienceList(floorId:Int,subjectId: String,page: Int) {
        request({
            if (floorId != 0){
                apiServiceV2.reqHomeMajorExperienceMoreList(floorId,subjectId,page,10)
            }else{
                apiService.reqExperienceMoreList(subjectId,page, ExamYearUtils.getSelectYear())
            }
        },{
            isHasMore.value = it?.isHas_next
            if (page == 1) {
                // Page 1 replaces the list, so a refresh drops the old entries; later pages append
                // to it.
                expList.value = ArrayList()
            }
            if (!it?.results.isNullOrEmpty()) {
                it?.results?.let { list ->
                    expList.value?.addAll(list)
                }
                // addAll changes the list in place without notifying anyone, so setting the same
                // list again is what makes observers update.
                expList.value = expList.value
            } else {
                this@ExperienceListNewViewModel.expList.value = this@ExperienceListNewViewModel.expList.value
            }
        },{
            // Sets the current list again unchanged, so observers are notified on this path as
            // well.
            this@ExperienceListNewViewModel.expList.value = this@ExperienceListNewViewModel.expList.value
        })

    }

    fun getSubjectFilters(){
        request({
            apiService.reqOpenClassify(ExamYearUtils.getSelectYear())
        }, success = {
            if (it.isNullOrEmpty()){
                // An empty or null result clears the filters to null instead of leaving an empty
                // list.
                subjectList.value = null
            }else{
                // Builds on the current value, or on an empty list if it is null. For example,
                // with a null value and 3 results, the new list has 4 entries, with the
                // getInstance entry first.
                val mutableList = subjectList.value?.toMutableList() ?: mutableListOf()
                mutableList.add(OpenClassifyBean.getInstance())
                mutableList.addAll(it)
                subjectList.value = mutableList
            }
        })
    }

    fun getSubjectFiltersWithFloorId(floorId: Int){
        request({
            apiServiceV2.getExperienceCategory(floorId)
        }, success = {
            if (it.isNullOrEmpty()){
                subjectList.value = null
            }else{
                val mutableList = subjectList.value?.toMutableList() ?: mutableListOf()
                mutableList.add(OpenClassifyBean.getInstance())
                // Convert the major groups into classify entries
                mutableList.addAll(it.map {x->
                    OpenClassifyBean().apply {
                        // A null groupId becomes an empty uuid.
                        uuid = x.groupId?.toString() ?: ""
                        name = x.groupName
                        sort = x.sortNumber
                    }
                })
                subjectList.value = mutableList
            }
        })
    }

}
