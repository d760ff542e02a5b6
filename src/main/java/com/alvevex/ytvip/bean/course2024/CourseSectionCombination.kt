/*
 * A section group whose CourseSectionNormal children get every filter and lookup forwarded to
 * them. Filters replace lists in place, so call order matters: filtering videos first and then
 * calling filterNoneItem drops children left empty.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

class CourseSectionCombination(
    @SerializedName("children")
    var children: List<CourseSectionNormal>? = null
) : CourseSectionBase() {


    /**
     * 过滤掉小节为空的数据
     */
    fun filterNoneItem() {
        // A null children list stays null, and children whose courseSections is null count as
        // empty and are dropped.
        children = children?.filter { it.courseSections.isNullOrEmpty().not() }
    }

    /**
     * 只保存视频
     */
    fun filterVideo() {
        children?.forEach { it.filterVideo() }
    }

    /**
     * 只保存 视频和直播回放
     */
    fun filterVideoOrPlayback() {
        children?.forEach { it.filterVideoOrPlayback() }
    }

    fun filterVideoStatus(filterVideoStatus: String?) {
        children?.forEach { it.filterVideoStatus(filterVideoStatus) }
    }

    /**
     * 获取含有当前学习文章的章节
     */
    fun getCurrentArticleCourseSection(): CourseSectionNormal? {
        return children?.firstOrNull { it.getCurrentArticle() != null }
    }

    /**
     * 是否含有指定的 课程Id
     * @param selectCourseSectionId 课程Id
     */
    fun hasCourseSection(selectCourseSectionId: String): Boolean {
        return children?.any { it.hasCourseSection(selectCourseSectionId) } == true
    }

    /**
     * Sums only courseSections sizes and ignores articles; for example, children with 3, null and
     * 2 sections give 5.
     */
    fun itemAllCount(): Int {
        var count = 0
        children?.forEach { count += it.courseSections?.size ?: 0 }
        return count
    }
}
