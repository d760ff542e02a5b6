/*
 * Supplies pass-exam knowledge-diagnosis data: subjects, a subject's core courses, a knowledge
 * graph tree for a subject and course, knowledge point course sections and details, and graduate
 * progress, each through a suspend call to the course service. Subjects, courses and the graph can
 * come from local fixtures instead when useMockKnowledgeGraph is set. The flag is read at each
 * call, so changing it affects the next request without any reset. The course-section lookup joins
 * each optional list with commas, so listOf("1", "2") is sent as "1,2", and a null list stays
 * null.
 */
package com.alvevex.ytvip.ui.passexam.model

import com.alvevex.common.base.arch.data.BasePageData
import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.course2024.passexam.CourseSectionResponse
import com.alvevex.ytvip.bean.course2024.passexam.GraduateProcessResponse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeDiagnosisCoreCourse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphData
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphDataWrapper
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgePointDetailResponse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeSubjectBean
import com.alvevex.ytvip.service.getCourseService

object StudyPassExamRepository {

    /**
     * Public and mutable. Only loadSubjects, loadCoursesBySubjectId and getKnowledgeGraphTree read
     * it; every other method calls the service whatever its value.
     */
    var useMockKnowledgeGraph = false

    /**
     * Returns two fixed courses for each of the two subject values that mockSubjects returns; any
     * other id gives an empty list rather than an error.
     */
    private fun mockCoursesForSubject(subjectId: String): ApiResponse<List<KnowledgeDiagnosisCoreCourse>> {
        val courses = when (subjectId) {
            "math_prob_stat" -> listOf(
                KnowledgeDiagnosisCoreCourse("CC_GLYSLS", "概率论与数理统计"),
                KnowledgeDiagnosisCoreCourse("CC_SJTJ", "数理统计基础")
            )
            "advanced_math" -> listOf(
                KnowledgeDiagnosisCoreCourse("CC_GDSX", "高等数学（一）"),
                KnowledgeDiagnosisCoreCourse("CC_GDSX2", "高等数学（二）")
            )
            else -> emptyList()
        }
        // Pagination takes the list size as its second and fourth arguments, so the empty case
        // yields BasePageData(1, 0, 1, 0).
        return ApiResponse(
            status = 20000,
            message = "mock",
            data = courses,
            pagination = BasePageData(1, courses.size, 1, courses.size)
        )
    }

    /**
     * Returns the same fixed tree whatever subjectValue and courseCode are passed. Nodes are built
     * from the deepest level up because each parent needs its finished children list: leaf11 at
     * level 5 sits under lvl4, lvl3, lvl2 and then the root with id 4.
     */
    private fun mockKnowledgeGraph(subjectValue: String, courseCode: String): ApiResponse<KnowledgeGraphDataWrapper> {
        val leaf11 = KnowledgeGraphTreeItem(
            id = "10284",
            data = KnowledgeGraphData(
                name = "第五季",
                level = 5
            ),
            children = emptyList()
        )
        val lvl4 = KnowledgeGraphTreeItem(
            id = "183",
            data = KnowledgeGraphData(
                name = "随机变量数学期望的性质",
                level = 4
            ),
            children = listOf(leaf11)
        )
        val lvl3 = KnowledgeGraphTreeItem(
            id = "126",
            data = KnowledgeGraphData(
                name = "随机变量函数的数学期望（有重名）",
                level = 3
            ),
            children = listOf(lvl4)
        )
        val lvl2 = KnowledgeGraphTreeItem(
            id = "25",
            data = KnowledgeGraphData(
                name = "随机变量函数的数学期望",
                level = 2
            ),
            children = listOf(lvl3)
        )
        // The tree has four level-1 roots. Root 4 holds a single chain down to level 5. Root 2
        // holds two level-2 nodes, and one of them has two level-3 leaves. Root 6 holds one
        // level-2 leaf, and root 10277 has no children.
        val tree = listOf(
            KnowledgeGraphTreeItem(
                id = "4",
                data = KnowledgeGraphData(
                    name = "随机变量的数字特征",
                    level = 1
                ),
                children = listOf(lvl2)
            ),
            KnowledgeGraphTreeItem(
                id = "2",
                data = KnowledgeGraphData(
                    name = "随机变量及其分布",
                    level = 1
                ),
                children = listOf(
                    KnowledgeGraphTreeItem(
                        id = "15",
                        data = KnowledgeGraphData(
                            name = "随机变量及其分布函数",
                            level = 2
                        ),
                        children = listOf(
                            KnowledgeGraphTreeItem(
                                id = "67",
                                data = KnowledgeGraphData(
                                    name = "随机变量的概念",
                                    level = 3
                                ),
                                children = emptyList()
                            ),
                            KnowledgeGraphTreeItem(
                                id = "68",
                                data = KnowledgeGraphData(
                                    name = "分布函数的概念",
                                    level = 3
                                ),
                                children = emptyList()
                            )
                        )
                    ),
                    KnowledgeGraphTreeItem(
                        id = "16",
                        data = KnowledgeGraphData(
                            name = "离散型随机变量",
                            level = 2
                        ),
                        children = emptyList()
                    )
                )
            ),
            KnowledgeGraphTreeItem(
                id = "6",
                data = KnowledgeGraphData(
                    name = "数理统计的基础概念",
                    level = 1
                ),
                children = listOf(
                    KnowledgeGraphTreeItem(
                        id = "34",
                        data = KnowledgeGraphData(
                            name = "数理统计的基本概念",
                            level = 2
                        ),
                        children = emptyList()
                    )
                )
            ),
            KnowledgeGraphTreeItem(
                id = "10277",
                data = KnowledgeGraphData(
                    name = "11",
                    level = 1
                ),
                children = emptyList()
            )
        )
        // With no edges, only the parent-child links of the tree describe relations. Pagination
        // counts the four roots only, not the nine nodes below them.
        val body = KnowledgeGraphDataWrapper(tree = tree, edges = emptyList())
        return ApiResponse(
            status = 20000,
            message = "mock",
            data = body,
            pagination = BasePageData(1, tree.size, 1, tree.size)
        )
    }

    /**
     * Always calls the service, even when the mock flag is set.
     */
    suspend fun reqGraduateProcess() =
        getCourseService().reqGraduateProcess()

    /**
     * These values are the ids that mockCoursesForSubject recognises, so choosing either mock
     * subject leads to two mock courses.
     */
    private fun mockSubjects(): ApiResponse<List<KnowledgeSubjectBean>> {
        val items = listOf(
            KnowledgeSubjectBean(label = "概率论与数理统计", value = "math_prob_stat"),
            KnowledgeSubjectBean(label = "高等数学", value = "advanced_math")
        )
        return ApiResponse(
            status = 20000,
            message = "mock",
            data = items,
            pagination = BasePageData(1, items.size, 1, items.size)
        )
    }

    /**
     * The source is chosen at call time; with the flag set, no service call is made.
     */
    suspend fun loadSubjects() = if (useMockKnowledgeGraph) {
        mockSubjects()
    } else {
        getCourseService().getKnowledgeDiagnosisSubjects()
    }

    /**
     * In mock mode an unknown subjectId yields an empty course list instead of reaching the
     * service.
     */
    suspend fun loadCoursesBySubjectId(subjectId: String) = if (useMockKnowledgeGraph) {
        mockCoursesForSubject(subjectId)
    } else {
        getCourseService().getKnowledgeDiagnosisCoreCourses(subjectId)
    }

    /**
     * In mock mode both arguments are passed through but do not change the returned tree.
     */
    suspend fun getKnowledgeGraphTree(subjectValue: String, courseCode: String) =
        if (useMockKnowledgeGraph) {
            mockKnowledgeGraph(subjectValue, courseCode)
        } else {
            getCourseService().getKnowledgeDiagnosisKnowledgeGraph(subjectValue, courseCode)
        }

    /**
     * @param knowledgeId 知识点 id
     * @param csIds csId 列表，可选，多个逗号拼接
     * @param outlineNumbers 大纲编号列表，可选，多个逗号拼接
     */
    suspend fun getKnowledgePointCourseSections(
        knowledgeId: String,
        csIds: List<String>? = null,
        outlineNumbers: List<String>? = null
    ) = getCourseService().getKnowledgePointCourseSections(
        knowledgeId = knowledgeId,
        csIds = csIds?.joinToString(","),
        outlineNumbers = outlineNumbers?.joinToString(",")
    )

    /**
     * Like the course-section lookup, this always reaches the service and has no mock branch.
     */
    suspend fun getKnowledgePointDetail(knowledgeId: String) =
        getCourseService().getKnowledgePointDetail(knowledgeId)
}
