/*
 * Describes one JSON entry of an exam-style listing for Gson, mapping snake_case keys to
 * properties through @SerializedName, with the paper, group, live and course objects as nested
 * data classes. Extending BaseNode lets each entry sit in a node-based adapter list, with
 * childNode holding any nested nodes.
 */
package com.alvevex.ytvip.bean.exercise

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * Only hasBookedReminder and status are var, so these two can change on an entry after parsing
 * while every other property stays read-only. Timestamps, ids and labels are kept as the strings
 * the JSON gives.
 */
data class QuizItem(
    @SerializedName("exam_uid")
    val examUid: String?,
    @SerializedName("answer_id")
    val answerId: String?,
    @SerializedName("biz_subject_id")
    val bizSubjectId: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("finish_status")
    val finishStatus: String?,
    @SerializedName("has_booked_reminder")
    var hasBookedReminder: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("paper_cover_info")
    val paper_cover_info: PaperCoverInfo?,
    @SerializedName("live")
    val live: Live?,
    @SerializedName("paper_intid")
    val paperIntid: Int?,
    @SerializedName("participant_cnt")
    val participantCnt: Int?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("group_code")
    val group_code: String?,
    @SerializedName("subject_lable")
    val subjectLabel: String?,
    @SerializedName("course")
    val course: Course?,
    @SerializedName("start_time_display")
    val start_time_display: String?,
    @SerializedName("avatars")
    val avatars: List<String>?,
    override val childNode: MutableList<BaseNode>?
):BaseNode() {
    /**
     * Cover details of the paper, with groups listing its sections as Group entries. Gson fills
     * fields by reflection, so a key absent from the JSON can leave a non-null-typed property such
     * as name or groups null at runtime.
     */
    data class PaperCoverInfo(
        @SerializedName("intid")
        val intid: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("num")
        val num: Int,
        @SerializedName("mark")
        val mark: String,
        @SerializedName("groups")
        val groups: List<Group>,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("classroom")
        val classroom: String?
    )

    data class Group(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("order")
        val order: Int,
        @SerializedName("num")
        val num: Int,
        @SerializedName("mark")
        val mark: String
    )

    /**
     * Here status is an Int, unlike the String status of the outer entry.
     */
    data class Live(
        @SerializedName("classroom")
        val classroom: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("status")
        val status: Int?
    )

    /**
     * Unlike the other nested classes, num and price are strings here, and every property is
     * nullable.
     */
    data class Course(
        @SerializedName("uuid")
        val uuid: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("num")
        val num: String?,
        @SerializedName("is_ownd")
        val isOwnd: Boolean? // 是否购买
    )
}
