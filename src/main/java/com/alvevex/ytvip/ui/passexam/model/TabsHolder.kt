/*
 * Maps pager positions to subject tabs and puts a personal tab at position 0 only when dailyLives
 * is non-empty, which shifts every subject index by one. Tab ids are the absolute hash of a
 * subject id or a fixed tag, times 100.
 */
package com.alvevex.ytvip.ui.passexam.model

import com.alvevex.ytvip.bean.LivingBean
import com.alvevex.ytvip.bean.course2024.passexam.PassTestTaskDateSubjectBean

data class TabsHolder(
    val dailyLives: List<LivingBean>?,
    val subjects: List<PassTestTaskDateSubjectBean>?
) {
    private val personalTabTag = "StudyPassExamPersonalFragment"

    private fun getPersonalCount() = if (dailyLives.isNullOrEmpty()) 0 else 1

    val itemCount: Int get() = (subjects?.size ?: 0) + getPersonalCount()

    fun getSubject(position: Int): PassTestTaskDateSubjectBean? {
        val list = subjects ?: return null
        // With a personal tab, position 1 maps to subject index 0, while position 0 gives -1,
        // which getOrNull turns into null.
        val index = position - getPersonalCount()
        return list.getOrNull(index)
    }

    fun getValidIds(): List<Long> {

        val ids = subjects?.map { it.subject_id }?.toMutableList() ?: mutableListOf()

        if (getPersonalCount() > 0) {
            ids.add(personalTabTag)
        }
        return ids.map { Math.abs(it.hashCode().toLong()) * 100 }
    }

    fun isPersonal(position: Int): Boolean {

        return getPersonalCount() > 0 && position == 0
    }

    fun tabId(position: Int): Long {
        val id = if (getPersonalCount() > 0 && position == 0) {
            personalTabTag
        } else {
            subjects?.getOrNull(position - getPersonalCount())?.subject_id
        }

        // A position with no subject falls back to a position-based string, so it still gets an
        // id.
        return Math.abs((id ?: "unknown_$position").hashCode().toLong()) * 100
    }

}
