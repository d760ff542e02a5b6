/*
 * Loads the core courses of a special test and the knowledge questions under one of those courses.
 * loadCoreCourses stores the response and selects its first core course as the current one.
 * loadKnowledgeQuestions instead hands its tree to a callback supplied by the caller, so nothing
 * is stored for it.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestCoreCoursesResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestKnowledgeQuestionsResponse
import com.alvevex.ytvip.service.courseService

/**
 * 专项测卷 -> 知识点考点练习 ViewModel
 */
class SpecialTestPaperPointViewModel : BaseViewModel() {

    val curCoreCourse = MutableLiveData<SpecialTestCoreCoursesResponse.CoreCourse>()
    private val coreCoursesData = MutableLiveData<SpecialTestCoreCoursesResponse?>()
    val coreCourses: LiveData<SpecialTestCoreCoursesResponse?> = coreCoursesData.distinctUntilChanged()

    /**
     * 加载知识点列表
     */
    fun loadCoreCourses(bsId: String?, subjectId: String?) {
        request({
            courseService.getSpecialTestCoreCourses(bsId, subjectId)
        }, { coreCourses ->
            coreCoursesData.value = coreCourses
            // getOrNull(0) sets the current course to null instead of throwing when the list is
            // empty or absent.
            curCoreCourse.value = coreCourses?.coreCourses?.getOrNull(0)
        })
    }

    /**
     * 加载某个知识点下的具体节点列表
     */
    fun loadKnowledgeQuestions(
        bsId: String?, subjectId: String?, coreCourseCode: String?,
        callback : (List<SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean>?) -> Unit
    ) {
        request({
            courseService.getSpecialTestKnowledgeQuestions(bsId, subjectId, coreCourseCode)
        }, { res ->
            res?.attachParentArgs(
                SpecialTestKnowledgeQuestionsResponse.ParentArgs(subjectId, bsId, coreCourseCode)
            )
            callback(res?.knowledgeTree)
        }, isShowDialog = true)
    }

}
