/*
 * Loads paged experience posts and subject filters for the selected exam year into LiveData.
 * getExperienceList resets the list on page 1, appends later pages and re-emits the list, while
 * isHasMore takes the server's next-page flag.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ExperienceBean
import com.alvevex.ytvip.bean.SubjectFilterBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

class ExperienceListViewModel : BaseViewModel() {

    var subjectList = MutableLiveData<List<SubjectFilterBean>>()
    var expList = MutableLiveData<MutableList<ExperienceBean>>()

    var isHasMore = MutableLiveData<Boolean>()


    fun getExperienceList(subjectId: String, page: Int, size: Int) {
        request({ apiService.getExpList(ExamYearUtils.getSelectYear(), subjectId, page, size) }, { bean ->
            isHasMore.value = bean?.isHas_next
            // Page 1 starts a fresh list, so a refresh drops earlier pages.
            if(page==1){
                expList.value = ArrayList()
            }
            if (bean?.results.isNullOrEmpty().not()) {
                bean?.results?.let {
                    // If page 1 never loaded, expList is still null and these results are dropped.
                    expList.value?.addAll(it)
                }
                // reassign so observers are notified
                expList.value = expList.value
            } else {
                // An empty page leaves the list unchanged but still emits it.
                expList.value = expList.value
            }
        }, { expList.value = expList.value })
    }

    fun getSubjectFilters() {
        request({ apiService.getExpSubjectList(ExamYearUtils.getSelectYear()) }, {
            if (it.isNullOrEmpty().not()) {
                // Earlier subjects are kept, so a second call adds the default entry and the
                // results again after them.
                val tempList = subjectList.value?.toMutableList() ?: mutableListOf()
                // default filter entry goes before the loaded subjects
                tempList.add(SubjectFilterBean.getInstance())
                tempList.addAll(it!!)
                subjectList.value = tempList
            } else {
                subjectList.value = subjectList.value
            }
        })
    }
}
