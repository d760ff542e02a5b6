/*
 * Holds the Gson-mapped shape of a course package's outline: package-level fields such as
 * subjects, year and unit type, a list of Outline entries, and a nested Paper type that carries
 * one practice paper and the learner's progress on it. Every property is nullable and is filled
 * only from the JSON key named in its @SerializedName, so a missing key leaves null and callers
 * must null-check each value before use. There is no parsing or state logic here; the classes only
 * carry data between the JSON and the code that reads it.
 */
package com.alvevex.ytvip.bean.exercise.coursepkg

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestKnowledgeQuestionsResponse

/**
 * 课程包的课程大纲
 */
data class PkgOutline(
    @SerializedName("course_type")
    val courseType: String?,
    @SerializedName("full_subjects")
    val fullSubjects: List<String>?,
    @SerializedName("has_audition")
    val hasAudition: Boolean?,
    @SerializedName("is_direct")
    val isDirect: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("outlines")
    val outlines: List<Outline?>?,
    @SerializedName("subjects")
    val subjects: List<String?>?,
    @SerializedName("unit_type")
    val unitType: String?,
    @SerializedName("year")
    val year: Int?
) {
    /**
     * One outline inside the package, linked to a subject through subjectId. Chapters are kept as
     * raw JsonObject and class division outlines as Any, so their fields are not typed here and
     * must be read by key, with checks, wherever they are used.
     */
    data class Outline(
        @SerializedName("chapters")
        val chapters: List<JsonObject?>?,
        @SerializedName("class_division_outlines")
        val classDivisionOutlines: List<Any?>?,
        @SerializedName("delivery_outline_id")
        val deliveryOutlineId: String?,
        @SerializedName("is_allow_switch")
        val isAllowSwitch: Boolean?,
        @SerializedName("is_class_division")
        val isClassDivision: Boolean?,
        @SerializedName("is_unified_exam")
        val isUnifiedExam: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("outline_name")
        val outlineName: String?,
        @SerializedName("outline_number")
        val outlineNumber: String?,
        @SerializedName("subject_id")
        val subjectId: String?,
        @SerializedName("switch_times")
        val switchTimes: Int?
    ) {
        /**
         * A single test paper with counts and progress. Accuracy arrives as a String rather than a
         * number, so any arithmetic on it needs a parse that can fail. Status reuses the Status
         * type from SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean, so its JSON has to
         * match that type's mapping.
         */
        data class Paper(
            @SerializedName("paper_id")
            val paperId: String?,
            @SerializedName("paper_intid")
            val paperIntid: Int?,
            @SerializedName("paper_name")
            val paperName: String?,
            @SerializedName("question_num")
            val questionNum: Int?,
            @SerializedName("sub_question_num")
            val subQuestionNum: Int?,
            /**
             *是否在学习
             */
            @SerializedName("is_learning")
            val isLearning: Boolean?,
            /**
             *已学习试卷号
             */
            @SerializedName("has_learned_paper_numbers")
            val hasLearnedPaperNumbers: List<Int>?,
            @SerializedName("question_url")
            val questionUrl: String?,
            /**
             * 考试中的试卷UID
             */
            @SerializedName("exam_uid")
            val examUid: String?,
            @SerializedName("answer_id")
            val answerId: String?,

            /**
             * 答案数量
             */
            @SerializedName("answer_cnt")
            val answerCnt: Int?,

            /**
             * 正确率
             */
            @SerializedName("accuracy")
            val accuracy: String?,

            @SerializedName("is_required")
            val isRequired: Boolean?,
            @SerializedName("status")
            val status: SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean.Status?,

            @SerializedName("practice_cnt")
            val practiceCnt: Int?,
        )
    }
}
