/*
 * Turns a stage's raw JSON child list into typed course sections and into node trees for an
 * expandable outline list. Each JsonObject is told apart by its type member: "unit_group" objects
 * are parsed as CourseSectionCombination and shown as OutLineOneNode, and "unit" objects are
 * parsed as CourseSectionNormal and shown as OutLineTwoNode, whose rows are OutLineThreeNode.
 * findSelectedCourseSection searches this list for one section. getCourseDetailExpandNodeData
 * builds a plain tree. getExpandNodeData adds filtering, selection-driven expansion and carry-over
 * of state from a previous tree through getPractice.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils as BlankjGsonUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.commonutils.GsonUtils
import com.alvevex.ytvip.bean.OutLineNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode

/**
 * One stage of the outline; children stays as raw JsonObject entries, the form the functions below
 * take as input.
 */
data class Outline(
    @SerializedName("stage_id")
    val stageId: String? = null,
    @SerializedName("stage_name")
    val stageName: String? = null,
    @SerializedName("children")
    val children: MutableList<JsonObject>? = null,
) : Serializable

/**
 * Returns the first section accepted by factor, or null when jsonArr is null or nothing matches.
 * Unit entries are searched before any unit_group, so a unit match wins even if a group listed
 * earlier also holds one. Because the search runs on sequences, parsing stops at the first hit.
 * Every object needs a string type member, since it is read without a null check.
 */
fun findSelectedCourseSection(jsonArr: List<JsonObject>?, factor: (CourseSection) -> Boolean): CourseSection? {
    val courseSection1 = jsonArr?.asSequence()?.filter { it.get("type").asString == "unit" }
        ?.map {
            BlankjGsonUtils.fromJson(
                it.toString(),
                CourseSectionNormal::class.java
            )
        }
        ?.map { it.courseSections ?: arrayListOf() }
        ?.flatten()
        ?.find(factor)
    // Reached only when no unit matched; each group's child units are flattened and their sections
    // are searched in order.
    return courseSection1 ?: jsonArr?.asSequence()?.filter { it.get("type").asString == "unit_group" }
        ?.map {
            BlankjGsonUtils.fromJson(
                it.toString(),
                CourseSectionCombination::class.java
            )
        }
        ?.map { it.children ?: arrayListOf() }
        ?.flatten()
        ?.map { it.courseSections ?: arrayListOf() }
        ?.flatten()
        ?.find(factor)
}

/**
 * Both functions compile to a static method taking the list and the lambda, so the extension needs
 * its own JVM name to avoid a clash.
 */
@JvmName("findSelectedCourseSectionOf")
fun List<JsonObject>?.findSelectedCourseSection(factor: (CourseSection) -> Boolean): CourseSection? =
    findSelectedCourseSection(this, factor)

/**
 * 获取课程详细目录数据集合
 */
fun getCourseDetailExpandNodeData(children: List<JsonObject>?): List<BaseExpandNode>? {
    // Each input object yields exactly one node, so index and count refer to the full list.
    // Unknown types become an OutLineOneNode built from empty arguments. Each object is serialized
    // and parsed twice, the first time only to read its type.
    return children?.mapIndexed { index, jsonObject ->
        val courseSection: CourseSectionBase = GsonUtils.jsonToClass(
            GsonUtils.toJson(jsonObject),
            CourseSectionBase::class.java
        )
        when (courseSection.type) {
            "unit_group" -> {
                val courseSectionCombination: CourseSectionCombination =
                    GsonUtils.jsonToClass(
                        GsonUtils.toJson(jsonObject),
                        CourseSectionCombination::class.java
                    )
                OutLineOneNode(
                    courseSectionCombination = courseSectionCombination,
                    index = index,
                    count = children.size
                )
            }

            "unit" -> {
                val courseSectionNormal: CourseSectionNormal = GsonUtils.jsonToClass(
                    GsonUtils.toJson(jsonObject),
                    CourseSectionNormal::class.java
                )
                OutLineTwoNode(
                    courseSectionNormal = courseSectionNormal,
                    index = index,
                    count = children.size
                )
            }

            else -> {
                OutLineOneNode(null, "", "", null, 0, 0)
            }
        }
    }?.toList()
}

/**
 * Builds the tree in two passes. The first pass parses and filters sections and drops emptied or
 * unknown ones. The second pass wraps the survivors in nodes and decides which nodes are expanded.
 * oldData is the previous node list, and nodes found there by id keep their expanded state and
 * modes.
 */
fun getExpandNodeData(
    children: List<JsonObject>?,
    selectCourseSectionId: String? = null, selectUnitId: String? = null,
    filterVideo: Boolean? = false,
    filterVideoOrPlayback: Boolean? = false,
    filterVideoStatus: String? = null,
    filterNoneItem: Boolean? = null,
    oldData: List<BaseNode>? = null,
    showArticleList: Boolean? = false,
): List<OutLineNode>? {
    val nodes = children?.mapIndexed { index, jsonObject ->
        val courseSection: CourseSectionBase = GsonUtils.jsonToClass(
            GsonUtils.toJson(jsonObject),
            CourseSectionBase::class.java
        )
        var courseSection2: CourseSectionBase? = null
        if (courseSection.type == "unit_group") {
            val courseSectionCombination: CourseSectionCombination =
                GsonUtils.jsonToClass(
                    GsonUtils.toJson(jsonObject),
                    CourseSectionCombination::class.java
                )
            courseSection2 = courseSectionCombination
            if (filterVideo == true) {
                courseSection2.filterVideo()
            }
            if (filterVideoOrPlayback == true) {
                courseSection2.filterVideoOrPlayback()
            }
            if (!filterVideoStatus.isNullOrEmpty()) {
                courseSection2.filterVideoStatus(filterVideoStatus)
            }
            // filterNoneItem runs after the video filters, so it sees what they left; a group
            // whose itemAllCount reaches zero is dropped.
            if (filterNoneItem == true) {
                courseSection2.filterNoneItem()
                if (courseSection2.itemAllCount() == 0) {
                    courseSection2 = null
                }
            }
        } else if (courseSection.type == "unit") {
            // A unit never gets filterVideoOrPlayback, and with filterNoneItem it is dropped only
            // when its courseSections are null or empty after the other filters.
            val courseSectionNormal: CourseSectionNormal = GsonUtils.jsonToClass(
                GsonUtils.toJson(jsonObject),
                CourseSectionNormal::class.java
            )
            courseSection2 = courseSectionNormal
            if (filterVideo == true) {
                courseSection2.filterVideo()
            }
            if (!filterVideoStatus.isNullOrEmpty()) {
                courseSection2.filterVideoStatus(filterVideoStatus)
            }
            if (filterNoneItem == true) {
                if (courseSection2.courseSections.isNullOrEmpty()) {
                    courseSection2 = null
                }
            }
        }
        courseSection2
    }?.filterNotNull()
        ?.let { sections -> sections.mapIndexed { index, courseSectionBase ->
            if (courseSectionBase is CourseSectionCombination) {
                //一级目录
                val outLineOneNode = OutLineOneNode(
                    courseSectionCombination = courseSectionBase,
                    index = index,
                    count = sections.size
                )
                outLineOneNode.apply {
                    // Indices are taken after dropping: with three children and the middle one
                    // dropped, nodes get index 0 and 1 and count 2. A group expands when one of
                    // its units holds selectCourseSectionId, or when it is first and nothing at
                    // all is selected. A match in oldData then overrides this.
                    isExpanded =
                        courseSectionBase.children?.map { it.courseSections ?: arrayListOf() }
                            ?.flatMap { it }?.find {
                                it.courseSectionId == selectCourseSectionId
                            } != null || (index == 0 && TextUtils.isEmpty(selectCourseSectionId) && TextUtils.isEmpty(
                            selectUnitId
                        ))

                    if (!oldData.isNullOrEmpty()) {
                        val oldOutLineOneNode: BaseExpandNode? =
                            oldData.find { it is OutLineOneNode && it.courseSectionCombination?.id == courseSectionBase.id } as? BaseExpandNode
                        if (oldOutLineOneNode != null) {
                            isExpanded = oldOutLineOneNode.isExpanded
                        }
                    }
                }.childNode?.forEachIndexed { index, baseNode ->
                    if (baseNode is OutLineTwoNode) {
                        //二级目录
                        baseNode.apply {
                            // Here index is the unit's position inside its group. A unit expands
                            // when it holds the selected section, when it is first in its group
                            // and no section is selected (even if a unit is), or when its id
                            // equals selectUnitId.
                            isExpanded = baseNode.courseSectionNormal?.courseSections?.find {
                                it.courseSectionId == selectCourseSectionId
                            } != null || (index == 0 && TextUtils.isEmpty(selectCourseSectionId)) || (!TextUtils.isEmpty(
                                selectUnitId
                            ) && baseNode.courseSectionNormal?.id == selectUnitId)

                            if (!oldData.isNullOrEmpty()) {
                                val oldOutLineTwoNode: BaseExpandNode? =
                                    oldData.find { item -> item is OutLineTwoNode && item.courseSectionNormal?.id == baseNode.courseSectionNormal?.id } as? BaseExpandNode
                                if (oldOutLineTwoNode != null) {
                                    isExpanded = oldOutLineTwoNode.isExpanded

                                    if (oldOutLineTwoNode is OutLineTwoNode) {
                                        // getPractice must come after the modes are copied,
                                        // because it rebuilds the children only when practiceMode
                                        // is true.
                                        wordPackagesMode = oldOutLineTwoNode.wordPackagesMode
                                        practiceMode = oldOutLineTwoNode.practiceMode
                                        getPractice(baseNode)
                                    }
                                }
                            }
                        }
                    }
                }
                outLineOneNode
            } else if (courseSectionBase is CourseSectionNormal) {
                //二级目录
                val outLineTwoNode =
                    OutLineTwoNode(
                        courseSectionNormal = courseSectionBase,
                        index = index,
                        count = courseSectionBase.courseSections?.size
                    )
                // Here count is the number of sections inside this unit, not the number of nodes.
                // First position only counts when neither a section nor a unit is selected.
                outLineTwoNode.apply {
                    isExpanded = courseSectionNormal?.courseSections?.find {
                        it.courseSectionId == selectCourseSectionId
                    } != null || (index == 0 && TextUtils.isEmpty(selectCourseSectionId) && TextUtils.isEmpty(
                        selectUnitId
                    )) || (!TextUtils.isEmpty(
                        selectUnitId
                    ) && this.courseSectionNormal?.id == selectUnitId)
                    if (!oldData.isNullOrEmpty()) {
                        val oldOutLineTwoNode: BaseExpandNode? =
                            oldData.find { it is OutLineTwoNode && it.courseSectionNormal?.id == this.courseSectionNormal?.id } as? BaseExpandNode
                        if (oldOutLineTwoNode != null) {
                            isExpanded = oldOutLineTwoNode.isExpanded
                            if (oldOutLineTwoNode is OutLineTwoNode) {
                                wordPackagesMode = oldOutLineTwoNode.wordPackagesMode
                                practiceMode = oldOutLineTwoNode.practiceMode
                                getPractice(outLineTwoNode)
                            }
                        }
                    }

                }
                outLineTwoNode
            } else {
                null
            }
        } }?.filterNotNull()
        ?.toMutableList()
    //不显示文章时过滤掉文章节点
    if (showArticleList != true) {
        // Keeps non-OutLineThreeNode children and rows whose article is null, then revises the
        // child count. It runs after getPractice, so practice rows are filtered too.
        val filterArticle = { node: OutLineTwoNode? ->
            node?.childNode = node?.childNode?.filter {
                (it as? OutLineThreeNode)?.article == null
            }?.toMutableList()
            node?.reviseChildCount()
        }
        nodes?.forEach { node ->
            if (node is OutLineOneNode) {
                node.childNode?.forEach { filterArticle(it as? OutLineTwoNode) }
            } else {
                filterArticle(node as? OutLineTwoNode)
            }
        }
    }
    return nodes
}

@JvmName("getExpandNodeDataOf")
fun List<JsonObject>?.getExpandNodeData(
    selectCourseSectionId: String? = null, selectUnitId: String? = null,
    filterVideo: Boolean? = false,
    filterVideoOrPlayback: Boolean? = false,
    filterVideoStatus: String? = null,
    filterNoneItem: Boolean? = null,
    oldData: List<BaseNode>? = null,
    showArticleList: Boolean? = false,
): List<OutLineNode>? = getExpandNodeData(
    this, selectCourseSectionId, selectUnitId, filterVideo, filterVideoOrPlayback, filterVideoStatus,
    filterNoneItem, oldData, showArticleList
)

/**
 * Replaces the children only when practiceMode is true. A section is kept if its mold is "test" or
 * it has a non-empty classTest, a chapterTest or a stageTest. For example, four sections where one
 * is a test and one has only a chapterTest give two rows, indexed 0 and 1 with count 2. Null
 * sections leave an empty child list.
 */
private fun getPractice(item: OutLineTwoNode) {
    if (item.practiceMode != true) return
    val ss = item.courseSectionNormal?.courseSections
        ?.filter {
            if (item.practiceMode == true && it.mold != "test") {
                (!it.classTest.isNullOrEmpty() || (it.chapterTest != null) || (it.stageTest != null))
            } else {
                true
            }
        }
        ?.let { courseSections ->
            val size = courseSections.size
            courseSections.mapIndexed { index, courseSection ->
                OutLineThreeNode(
                    courseSection = courseSection,
                    index = index,
                    count = size,
                ).apply {
                    practiceMode = item.practiceMode
                }
            }

        }
    val childNode = ss?.toMutableList<com.chad.library.adapter.base.entity.node.BaseNode>() ?: arrayListOf()
    item.childNode = childNode
}
