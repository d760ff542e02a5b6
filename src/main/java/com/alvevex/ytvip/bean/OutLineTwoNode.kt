/*
 * Builds a second-level outline node from a normal course section, with its articles and then its
 * nested sections turned into OutLineThreeNode children. After the children are built, each child
 * is given its position and the total child count. Whether batch download can be shown is passed
 * down to the children, and equality rests only on the section id.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.Article
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.CourseSectionNormal
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.utils.download.DownloadContext

/**
 * @param courseSectionNormal 普通目录页面
 * */
data class OutLineTwoNode(
    val courseSectionNormal: CourseSectionNormal? = null,
    override var childNode: MutableList<BaseNode>? = mutableListOf(),
    override var index: Int?,
    override var count: Int?,
) : OutLineNode(index, count, childNode) {
    var wordPackagesMode: Boolean? = null // 词包模式
    var practiceMode: Boolean? = null // 练习模式

    init {
        // This copies the section's flag; it stays null when there is no section.
        wordPackagesMode = courseSectionNormal?.isWordPackagesModeOpen
        courseSectionNormal?.articles?.let {
            val node = it.map { article: Article ->
                OutLineThreeNode(
                    article,
                    courseSectionNormal.id,
                    index = 0,
                    count = 0
                )
            }
            childNode?.addAll(node)
        }
        courseSectionNormal?.courseSections?.let {
            val node = it.map { artslectionicle: CourseSection ->
                OutLineThreeNode(
                    courseSection = artslectionicle,
                    index = 0,
                    count = 0
                )
            }
            // Section children are appended after the article children, so reviseChildCount gives
            // them the higher indexes.
            childNode?.addAll(node)
        }
        //修正childNode index和count
        reviseChildCount()
        // This is false when isTingShuaModeOpen is true and null otherwise, so construction never
        // sets it to true.
        practiceMode =
            if (courseSectionNormal?.isTingShuaModeOpen == true) {
                false
            } else {
                null
            }
    }

    /**
     * 显示批量下载
     * @param downloadContext 当前课程下载上下文
     * @param source 进入该界面的来源
     * @param isExperience 是否是体验课
     */
    override fun enableSelect(
        downloadContext: DownloadContext,
        source: SCENE?,
        isExperience: Boolean?
    ): Boolean {
        // any stops at the first child that allows selection, and nested two- and three-level
        // nodes ask their own children. Other node kinds count as false, an empty list gives
        // false, and a null list gives true.
        return childNode?.any {
            if (it is OutLineTwoNode) {
                return@any it.enableSelect(downloadContext, source, isExperience)
            }
            if (it is OutLineThreeNode) {
                return@any it.enableSelect(downloadContext, source, isExperience)
            }
            return@any false
        } ?: true
    }

    /**
     * Equality and hashCode both look only at the section id, so equal nodes get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The exact class must match, so subclasses never compare equal. Two nodes whose section
        // or id is null do compare equal.
        if (other?.javaClass == OutLineTwoNode::class.java) {
            val other = other as OutLineTwoNode
            return (courseSectionNormal?.id == other.courseSectionNormal?.id)
        }
        return false
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which fits equals treating null ids as equal.
        val result = courseSectionNormal?.id?.hashCode() ?: 0
        return result
    }

    /**
     * @description：修正下载章节的数量和子集的数量
     */
    fun reviseChildCount() {
        // The count includes children of every kind. For example, 2 articles and 1 section give
        // indexes 0, 1 and 2, each with count 3.
        val count = childNode?.size
        childNode?.forEachIndexed { index, node ->
            if (node is OutLineThreeNode) {
                node.index = index
                node.count = count
            }
        }
    }
}
