/*
 * Holds the filters and results for a one-to-one course confirmation list and loads them through
 * the course service. getCourseCount and getOneToOneList read myDeliveryId and item's type when
 * called, so both should be set first. getOneToOneList also reads the current selectSubject and
 * selectState values at that moment. Count and page results go out through LiveData, while subject
 * options go back to a callback.
 */
package com.alvevex.ytvip.ui.course.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.CourseHoursBean
import com.alvevex.ytvip.bean.OneToOneConfirmBean
import com.alvevex.ytvip.bean.OneToOneReviewStatus
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.SelectSubjectBean
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.service.getCourseService

class OneToOneViewModel : BaseViewModel() {

    /**
     * The status filter starts at ALL; its code is sent with every list request.
     */
    val selectState = MutableLiveData(OneToOneReviewStatus.ALL)

    /**
     * The starting subject has an empty uuid, the same entry getSubjectList puts first, so the
     * default matches the first option shown.
     */
    val selectSubject = MutableLiveData(SelectSubjectBean("", "全部科目"))



    val oneToOneList = MutableLiveData<PageBean<OneToOneConfirmBean>>()
    val courseCount = MutableLiveData<CourseHoursBean>()

    /**
     * While item is null, both requests send a null type.
     */
    var item: DeliveryInfo.Oto? = null

    var myDeliveryId: String? = null

    fun getCourseCount() {
        request(
            {
                getCourseService().getCourseCount(
                    myDeliveryId, item?.type
                )
            },
            {
                courseCount.value = it
            }
        )
    }

    /**
     * page is passed through unchanged, and function is called in both result lambdas so the
     * caller can finish paging either way.
     */
    fun getOneToOneList(page: Int, function: () -> Unit) {
        request(
            {
                getCourseService().getOneToOneConfirmList(
                    myDeliveryId,
                    item?.type,
                    selectSubject.value?.uuid,
                    selectState.value?.code, page
                )
            },
            {
                // The page is published before function runs, so the callback already sees the new
                // list.
                oneToOneList.value = it
                function.invoke()
            },
            {
                function.invoke()
            }
        )
    }

    fun getSubjectList(function: (List<SelectSubjectBean>?) -> Unit) {
        request(
            {
                getCourseService().getSubjectList()
            },
            {
                // Prepend the "all subjects" entry to the returned list in place
                function.invoke(it?.toMutableList()?.apply {
                    add(0, SelectSubjectBean("", "全部科目"))
                })
            }
        )
    }

}
