/*
 * Loads the special-test overview for the subject held in subjectArg and exposes only its practice
 * book courses to the UI. Set subjectArg before calling loadSpecialTestOverview, because a null
 * subject sends null ids and year 0.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOverviewResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject
import com.alvevex.ytvip.service.courseService

/**
 * 专项训练 - 子页面 ViewModel
 *   请求专项测试概览，解析 practice.bookCourses
 */
class StudyPassExamExerSubViewModel : BaseViewModel() {

    var subjectArg: SpecialTestSubject? = null

    private val overview = MutableLiveData<SpecialTestOverviewResponse>()
    /**
     * A null practice or bookCourses maps to null. The copied list compares by content, so
     * distinctUntilChanged skips a reload that returns the same courses.
     */
    private val bookCourses = overview.map<SpecialTestOverviewResponse, List<SpecialTestOverviewResponse.BookCourse>?> {
        it?.practice?.bookCourses?.toMutableList()
    }.distinctUntilChanged()

    val specialOverview: LiveData<List<SpecialTestOverviewResponse.BookCourse>?> get() = bookCourses

    fun loadSpecialTestOverview() {
        request(
            block = { courseService.getSpecialTestOverview(subjectArg?.spId, subjectArg?.value, subjectArg?.sysId, subjectArg?.year ?: 0) },
            success = { overview.value = it }
        )
    }
}
