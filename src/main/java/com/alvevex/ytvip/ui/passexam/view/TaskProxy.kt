package com.alvevex.ytvip.ui.passexam.view

import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT

/**
 * 过考任务列表里的课节各自带着所属听课包和大纲，按课节取 id；科目取当前页的科目
 */
class TaskProxy(private val fragment: StudyPassExamTaskSubFragment) :
    OutLineTreeAdapterKT.ICoursePackageInfoProxy {

    override fun withSource(): Boolean = true

    override fun getDeliverId(): String = ""

    override fun getDeliverId(section: CourseSection?): String = section?.myDeliveryId.orEmpty()

    override fun getOutlineId(): String = ""

    override fun getOutlineId(section: CourseSection?): String = section?.deliveryOutlineId.orEmpty()

    override fun getSubjectId(): String? = fragment.subjectBean?.subject_id

    override fun enableProgress(): Boolean = true
}
