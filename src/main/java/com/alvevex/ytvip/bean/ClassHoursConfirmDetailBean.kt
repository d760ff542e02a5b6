/*
 * Holds one class-hours confirmation record that Gson fills from snake_case JSON keys, with every
 * field nullable so a missing key leaves null. The extra members compute their results from the
 * raw fields on each call. One builds a display string from the planned lesson date and hours. The
 * others turn stored status or type codes into enum values through lookup functions, then compare
 * those values.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.evaluation.EvaluationContent

data class ClassHoursConfirmDetailBean(
    @SerializedName("actual_class_hours")
    val actualClassHours: Int?,

    @SerializedName("actual_lesson_datetime")
    val actualLessonDatetime: String?,

    @SerializedName("confirm_terms")
    val confirmTerms: String?,

    @SerializedName("evaluation")
    val evaluation: String?,

    @SerializedName("evaluation_content")
    val evaluationContent: EvaluationContent?,

    @SerializedName("evaluation_star")
    val evaluationStar: Int?,

    @SerializedName("evaluation_status")
    val evaluationStatus: Int?,

    @SerializedName("feedback")
    val feedback: String?,

    @SerializedName("format_actual_class_hours")
    val formatActualClassHours: String?,

    @SerializedName("is_auto_confirm")
    val isAutoConfirm: Boolean?,

    @SerializedName("is_objection")
    val isObjection: Boolean?,

    @SerializedName("is_third_import")
    val isThirdImport: Boolean?,

    @SerializedName("opinion_processing")
    val opinionProcessing: String?,

    @SerializedName("plan_class_hours")
    val planClassHours: Int?,

    @SerializedName("plan_lesson_datetime")
    val planLessonDatetime: String?,

    @SerializedName("real_duration")
    val realDuration: Int?,

    @SerializedName("section_id")
    val sectionId: String?,

    @SerializedName("section_name")
    val sectionName: String?,

    @SerializedName("stay_duration")
    val stayDuration: Int?,

    @SerializedName("student_confirm_status")
    val studentConfirmStatus: String?,

    @SerializedName("student_confirm_status_display")
    val studentConfirmStatusDisplay: String?,

    @SerializedName("subject_type")
    val subjectType: String?,

    @SerializedName("teacher_name")
    val teacherName: String?,

    @SerializedName("third_receipt_url_list")
    val thirdReceiptUrlList: List<String>?,

    @SerializedName("confirm_time")
    val confirmTime: String?
) {


    // String templates print null fields as the text "null", so a null date with planClassHours 2
    // gives "null  2课时", with two spaces between the parts.
    val planTimeDisplay: String
        get() = "$planLessonDatetime  ${planClassHours}课时"

    /**
     * 辅助方法：获取枚举
     */
    fun getSubjectTypeEnum(): OneToOneSubjectType? = OneToOneSubjectType.fromSubjectType(subjectType)

    // The status string is mapped to an enum through OneToOneReviewStatus.fromCode, and the result
    // is compared with PENDING_CONFIRMATION instead of comparing the raw string.
    fun isPendingConfirm() = OneToOneReviewStatus.fromCode(studentConfirmStatus) == OneToOneReviewStatus.PENDING_CONFIRMATION

    // This follows the same pattern as the check above, but the integer evaluationStatus is mapped
    // through EvaluationStatus.fromCode and compared with PENDING.
    fun isPendingEvaluate() = EvaluationStatus.fromCode(evaluationStatus) == EvaluationStatus.PENDING

    /**是否显示确认时间*/
    fun isShowConfirmTime(): Boolean =listOf(OneToOneReviewStatus.CONFIRMED, OneToOneReviewStatus.REVIEW_COMPLETED).contains(OneToOneReviewStatus.fromCode(studentConfirmStatus))

}
