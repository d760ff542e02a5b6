/*
 * Holds a chosen subject and core course and loads the knowledge-point tree for that pair. Call
 * init before refresh, or refresh returns without making a request. The fetched tree is written to
 * knowledgeTreeData and read through knowledgeTree.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeDiagnosisCoreCourse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeSubjectBean

/**
 * 知识点课程 ViewModel：
 *   持有当前子科目与课程，并加载知识点树。
 */
class StudyPassExamKnowledgeCourseViewModel : BaseViewModel() {

    /** 当前子科目 */
    private var subjectBean: KnowledgeSubjectBean? = null
    private var courseBean: KnowledgeDiagnosisCoreCourse? = null

    /** 知识点树 */
    private val knowledgeTreeData = MutableLiveData<List<KnowledgeGraphTreeItem>>()

    /** 当前课程 */
    val currentCourse: KnowledgeDiagnosisCoreCourse? get() = courseBean

    /** 当前子科目 */
    val currentSubject: KnowledgeSubjectBean? get() = subjectBean

    /** 知识点树 LiveData */
    val knowledgeTree: MutableLiveData<List<KnowledgeGraphTreeItem>> get() = knowledgeTreeData

    /** 注入子科目和课程参数 */
    fun init(subject: KnowledgeSubjectBean, course: KnowledgeDiagnosisCoreCourse) {
        this.subjectBean = subject
        this.courseBean = course
    }

    /**
     * 刷新知识点树：请求并写入 LiveData，未注入子科目或课程时不做任何事。
     */
    fun refresh() {
        // Both values are read into locals, so the request block uses the pair as it was when
        // refresh was called, even if init runs again later.
        val subject = subjectBean ?: return
        val course = courseBean ?: return
        request (
            block = {
                val subjectId = subject.value ?: ""
                val courseCode = course.coreCourseCode ?: ""
                StudyPassExamRepository.getKnowledgeGraphTree(subjectId, courseCode)
            },
            success = { tree ->
                knowledgeTreeData.value = tree?.tree ?: emptyList()
            },
        )
    }
}
