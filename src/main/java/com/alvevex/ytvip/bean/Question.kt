/*
 * Models a survey question parsed from JSON and derives its QuestionType from the numeric kind and
 * the private type string. questionType asks QuestionType.getQuestionType, where a type of school
 * or major outranks kind, and falls back to SINGLE_SELECT when nothing matches. majorAndSchool
 * uses that result to decide whether the loosely typed answers should be read as a chosen school
 * or major.
 */
package com.alvevex.ytvip.bean

import com.blankj.utilcode.util.GsonUtils
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.bean.course2024.TargetSchool

data class Question(
    val intid: Long? = null,
    val kind: Long? = null,
    val options: List<String?>? = null,
    val title: String? = null,
    val subtitle: String? = null, //副标题
    val required: Boolean? = null,
    private val type: String? = null, //专业，学校会有该字段 major school
    val answer_groups: List<List<String>>? = null,
    val answers: Any? = null,
) {


    val majorAndSchool: MajorAndSchool?
        get() {
            if (questionType == QuestionType.CUSTOM_MAJOR
                || questionType == QuestionType.CUSTOM_SCHOOL && answers != null
            ) {
                // Because answers is typed Any, it is written back to JSON and parsed again to get
                // a typed MajorAndSchool with its nested major and school.
                return GsonUtils.fromJson(
                    GsonUtils.toJson(answers),
                    MajorAndSchool::class.java
                )
            }
            return null
        }

    data class MajorAndSchool(
        val type: String? = null,  //专业，学校会有该字段 major school
        val answer: MajorAndSchoolAnswer? = null
    )

    data class MajorAndSchoolAnswer(
        val major: TargetMajor? = null,
        val school: TargetSchool? = null
    )

    /**
     * For example, kind 1 with no type gives MUL_SELECT, kind 1 with type school gives
     * CUSTOM_SCHOOL, and kind 5 matches no entry and falls back to SINGLE_SELECT.
     */
    val questionType: QuestionType
        get() = QuestionType.getQuestionType(kind, type) ?: QuestionType.SINGLE_SELECT

    enum class QuestionType(val kind: Long?, val title: String?) {
        SINGLE_SELECT(0, "单选"),
        MUL_SELECT(1, "多选"),
        FILL_BLANK(6, "总分"),
        CUSTOM_SCHOOL(111, "学校"),
        CUSTOM_MAJOR(112, "专业");


        companion object {

            private fun isSelectMajor(type: String?): Boolean {
                return type == "major"
            }

            private fun isSelectSchool(type: String?): Boolean {
                return type == "school"
            }

            /**
             * Returns null when type is neither school nor major and kind is null or unlisted,
             * since every entry has a non-null kind.
             */
            fun getQuestionType(kind: Long?, type: String?): QuestionType? {
                if (isSelectSchool(type)) {
                    return CUSTOM_SCHOOL
                }
                if (isSelectMajor(type)) {
                    return CUSTOM_MAJOR
                }

                for (questionType in QuestionType.values()) {
                    if (questionType.kind == kind) {
                        return questionType
                    }
                }
                return null
            }
        }
    }
}
