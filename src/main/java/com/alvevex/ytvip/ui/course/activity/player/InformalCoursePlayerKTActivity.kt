package com.alvevex.ytvip.ui.course.activity.player

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSection

/**
 * Flattens sections from both outline node types in list order and returns the first published
 * video, playback or live section, or null.
 */
fun List<BaseNode>.findSection(): CourseSection? {
    val sectionList = arrayListOf<CourseSection>()
    forEach {
        sectionList.addAll(
            when (it) {
                is OutLineOneNode -> {
                    // A combination node contributes the sections of every child, and a null
                    // children list contributes nothing.
                    it.courseSectionCombination?.children?.run {
                        mutableListOf<CourseSection>().apply {
                            forEach { childrenItem ->
                                addAll(childrenItem.courseSections ?: arrayListOf())
                            }
                        }
                    } ?: arrayListOf()
                }

                is OutLineTwoNode -> {

                    it.courseSectionNormal?.courseSections
                }

                else -> {
                    arrayListOf<CourseSection>()
                }
            } ?: arrayListOf()
        )
    }

    // With no sections at all, null is returned before any filtering.
    if (sectionList.isEmpty()) {
        return null
    }

    sectionList.forEach {
        if ((it.isVideo || it.isPlayback || it.isLiving) && it.isPublished) {
            return it
        }
    }

    return null
}

/**
 * Uses the same flattening as findSection and returns the first section whose id equals id, or
 * null when none match.
 */
fun List<BaseNode>.findSectionWithId(id: String): CourseSection? {
    val sectionList = arrayListOf<CourseSection>()
    forEach {
        sectionList.addAll(
            when (it) {
                is OutLineOneNode -> {
                    it.courseSectionCombination?.children?.run {
                        mutableListOf<CourseSection>().apply {
                            forEach { childrenItem ->
                                addAll(childrenItem.courseSections ?: arrayListOf())
                            }
                        }
                    } ?: arrayListOf()
                }

                is OutLineTwoNode -> {
                    it.courseSectionNormal?.courseSections
                }

                else -> {
                    arrayListOf<CourseSection>()
                }
            } ?: arrayListOf()
        )
    }
    sectionList.forEach {
        if (it.courseSectionId == id) {
            return it
        }
    }

    return null
}
