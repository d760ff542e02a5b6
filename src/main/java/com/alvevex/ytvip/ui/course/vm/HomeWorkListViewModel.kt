/*
 * Loads homework for a delivery one page at a time, filtered by the subject and status held in
 * LiveData, and supplies the subject list for the filter. loadList appends each page to items and
 * reassigns the same list so observers are notified; clearPage sets page back to 1 so the next
 * load first empties items.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.SubjectBean
import com.alvevex.ytvip.bean.course2024.HomeworkItem
import com.alvevex.ytvip.service.getCourseService

class HomeWorkListViewModel : BaseViewModel() {
    /**
     * Next page number to request; it only advances when the server reports a further page.
     */
    private var page = 1
    val items = MutableLiveData<MutableList<HomeworkItem>>(mutableListOf())
    val selectSubject = MutableLiveData<SubjectBean>()
    val selectStatus = MutableLiveData<String>()

    fun clearPage() {
        page = 1
    }


    fun getSubjects(deliveryId: String, subjects: (List<SubjectBean>) -> Unit) {
        request(block = { getCourseService().homeworkSubjects(deliveryId) }, success = {
            // The "all subjects" entry is only prepended when the server returned a list
            val list = it?.toMutableList()
            list?.add(0, SubjectBean("", "", "全部科目"))
            subjects(list ?: arrayListOf())
        }, error = {
            subjects(arrayListOf())
        }, isShowDialog = true)
    }

    /**
     * The callback gets whether more pages exist, or false on error; on error items is reassigned
     * unchanged so observers still refresh.
     */
    fun loadList(deliveryId: String, callback: (Boolean) -> Unit) {
        request(block = {
            getCourseService().homeworkList(
                deliveryId, page, subjectId = selectSubject.value?.uuid,
                status = selectStatus.value
            )
        }, success = {
            callback(it?.isHas_next == true)
            if (page == 1) items.value?.clear()
            if (it?.isHas_next == true) {
                // For example, page 1 returning has_next true makes the next call request page 2.
                page++
            }
            items.value?.addAll(it?.results?.toMutableList() ?: arrayListOf())
            items.value = items.value
        }, error = {
            callback(false)
            items.value = items.value
        })
    }
}
