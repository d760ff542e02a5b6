/*
 * Holds the current subject and loads its diagnosis core courses into courses as soon as init is
 * called. Each init call replaces the subject and starts another request. There is no separate
 * refresh method.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeDiagnosisCoreCourse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeSubjectBean

/**
 * 知识点子科目 ViewModel：
 *   持有当前子科目，并加载该子科目下的课程列表。
 */
class StudyPassExamKnowledgeSubjectViewModel : BaseViewModel() {

    /** 当前子科目（由 init 注入） */
    private var subjectBean: KnowledgeSubjectBean? = null

    /** 课程列表 */
    private val coursesData = MutableLiveData<List<KnowledgeDiagnosisCoreCourse>>()
    val courses: MutableLiveData<List<KnowledgeDiagnosisCoreCourse>> get() = coursesData

    /** 当前子科目 */
    val currentSubject: KnowledgeSubjectBean? get() = subjectBean

    /** 注入子科目，并加载课程列表 */
    fun init(subject: KnowledgeSubjectBean) {
        subjectBean = subject
        // 加载该子科目下所有诊断核心课程
        request(
            block = { StudyPassExamRepository.loadCoursesBySubjectId(subject.value ?: "") },
            success = { coursesData.value = it },
        )
    }
}
