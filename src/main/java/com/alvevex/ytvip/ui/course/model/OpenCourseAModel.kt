/*
 * Builds the open-course classification lists from two ApiService endpoints, each filtered by
 * ExamYearUtils.getSelectYear(). Both methods cast the response data, turn it into
 * OpenClassifyBean items and put a getAllClass entry first. They then apply RxSchedulers.io_main
 * before returning the Observable to the contract's caller.
 */
package com.alvevex.ytvip.ui.course.model

import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.http.Api
import com.alvevex.ytvip.api.ApiService
import com.alvevex.ytvip.bean.OpenClassifyBean
import com.alvevex.ytvip.bean.OpenCourseWrapper
import com.alvevex.ytvip.ui.course.contract.OpenCourseAContract
import com.alvevex.ytvip.utils.ExamYearUtils
import rx.Observable

class OpenCourseAModel : OpenCourseAContract.Model {

    private val mApiService: ApiService = Api.getService(ApiService::class.java)

    /**
     * A new bean is built on each call, so separate lists never share one "all" entry.
     */
    private fun getAllClass(): OpenClassifyBean {
        return OpenClassifyBean().apply {
            this.uuid = ""
            this.name = "全部"
        }
    }

    override fun reqExerciseClassify(bCourseId: String): Observable<List<OpenClassifyBean>> {

        return mApiService.reqExerciseOpenCourses(bCourseId, ExamYearUtils.getSelectYear())
            .map {
                it.data as ArrayList<OpenCourseWrapper>
            }
            .map {

                // Each wrapper's public_classify_id becomes the uuid, and its name is kept.
                return@map it.map {
                    OpenClassifyBean().apply {
                        this.uuid = it.public_classify_id
                        this.name = it.name
                    }
                }.toMutableList().apply {
                    // Inserting at index 0 turns two classes into three, with the empty-uuid entry
                    // first.
                    add(0, getAllClass())
                }
            }
            .compose(RxSchedulers.io_main())

    }

    override fun reqOpenClassify(): Observable<List<OpenClassifyBean>> {
        return mApiService.reqOpenClassify(ExamYearUtils.getSelectYear())
            .map {
                it.data as List<OpenClassifyBean>
            }
            .map {
                // The cast list is copied into a mutable list before the "all" entry is inserted
                // at the front.
                it.toMutableList().apply {
                    add(0, getAllClass())
                }
            }
            .compose(RxSchedulers.io_main())

    }

}
