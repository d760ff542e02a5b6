/*
 * Fetches the list of special-test subjects for the parent page and publishes it through
 * specialSubjects. Each successful load writes the list to subjectsData.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject
import com.alvevex.ytvip.service.courseService

/**
 * 专项训练（父页面）ViewModel
 */
class StudyPassExamExerViewModel : BaseViewModel() {

    private val subjectsData = MutableLiveData<List<SpecialTestSubject>>()
    /**
     * Because values are compared with equals, a reload that returns an unchanged subject list
     * does not notify observers again.
     */
    private val distinctSubjects: LiveData<List<SpecialTestSubject>> = subjectsData.distinctUntilChanged()
    val specialSubjects: LiveData<List<SpecialTestSubject>> get() = distinctSubjects

    /** 加载专项测试科目列表 */
    fun loadSpecialTestSubjects() {
        request(
            block = { courseService.getSpecialTestSubjects() },
            success = { subjectsData.value = it },
        )
    }
}
