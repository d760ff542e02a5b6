/*
 * Holds one video entry that Gson reads from JSON, with each property bound to a snake_case key by
 * @SerializedName. Every parameter has a default, so Kotlin adds a no-argument constructor and
 * missing keys keep null, or false for isFaq. A key sent as explicit null still sets null, even
 * for isFaq. Nested objects map onto CourseSection, NextVideoInfo, ChapterOrStageTestInfo and
 * Video.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Six properties are var and can be reassigned after parsing. Data-class equals and hashCode
 * include them, so changing one alters equality for an instance used as a hash key.
 */
data class VideoInfo(
    @SerializedName("torlevo_video_tracing")
    val torlevoVideoTracing: String? = null,
    @SerializedName("my_delivery_id")
    val myDeliveryId: String? = null,
    @SerializedName("delivery_number")
    val deliveryNumber: String? = null,
    @SerializedName("delivery_outline_id")
    val mDeliveryOutlineId: String? = null,
    @SerializedName("outline_name")
    val outlineName: String? = null,
    @SerializedName("subject_id")
    val subjectId: String? = null,
    @SerializedName("subject_name")
    val subjectName: String? = null,
    @SerializedName("outline_number")
    val outlineNumber: String? = null,
    @SerializedName("product_number")
    val productNumber: String? = null,
    @SerializedName("course_section")
    val courseSection: CourseSection? = null,
    @SerializedName("next_stage_id")
    var nextStageId: String? = null,
    @SerializedName("next_video_info")
    var nextVideoInfo: NextVideoInfo? = null,
    @SerializedName("next_chapter_test_info")
    var nextChapterTestInfo: ChapterOrStageTestInfo? = null,
    @SerializedName("next_stage_test_info")
    var nextStageTestInfo: ChapterOrStageTestInfo? = null,
    @SerializedName("is_faq")
    val isFaq: Boolean?=false,
    @SerializedName("task_id")
    val taskId: String?= null,
    @SerializedName("task_name")
    val taskName: String?= null,
    @SerializedName("plan_id")
    val planId: String?= null,
    @SerializedName("plan_name")
    val planName: String?= null,
    @SerializedName("daixue_date")
    val daixueDate: String?= null,
    @SerializedName("video")
    val video: Video?= null,
    @SerializedName("is_fav")
    var isFav: Boolean?= null,
    @SerializedName("tracing")
    var tracing: String?= null

)
