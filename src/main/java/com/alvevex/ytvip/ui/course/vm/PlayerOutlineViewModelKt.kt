/*
 * Scans an outline node list for the id of its first section that is both a video and published;
 * PlayerOutlineViewModel.findFirstCourseSection relies on it.
 */
@file:JvmName("PlayerOutlineViewModelKt")

package com.alvevex.ytvip.ui.course.vm

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSection

/**
 * 找到第一个已发布的视频课程简介的id
 */
fun MutableList<BaseNode>.findCourseSection():String? {
    // Sections are gathered in node order. An OutLineOneNode adds the sections of each child group
    // in turn, an OutLineTwoNode adds its own list, and other node types add nothing.
    val courseSectionList = mutableListOf<CourseSection>()
    forEach {
        when (it) {
            is OutLineOneNode -> courseSectionList.addAll( it.courseSectionCombination?.children?.flatMap { it.courseSections ?: mutableListOf<CourseSection>() } ?: mutableListOf<CourseSection>())
            is OutLineTwoNode -> courseSectionList.addAll( it.courseSectionNormal?.courseSections ?: mutableListOf<CourseSection>())
            else -> {}
        }
    }

    if (courseSectionList.isEmpty()) return null

    // Sections that exist but none of which is both video and published still give null.
    return courseSectionList.firstOrNull {
        it.isVideo && it.isPublished
    }?.courseSectionId
}
