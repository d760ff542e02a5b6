/*
 * Gson decodes a daily task payload into these classes, with each @SerializedName mapping a
 * snake_case JSON key to a property. Every constructor parameter is nullable and defaults to null,
 * so Kotlin also generates a no-argument constructor, and a key missing from the JSON leaves its
 * property null. The top-level result holds counters and two lists of TaskBean. Each TaskBean can
 * carry progress objects and live-session details.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * The two task lists share the TaskBean shape and are decoded independently, so the same task can
 * appear in both. The single reward list reuses the nested SingleRewardBean type declared in
 * ClockMainResultBean.
 */
data class ClockMainTaskResult(
    @SerializedName("sign_up_id")
    val signUpId: Int? = null,
    @SerializedName("daily_id")
    val dailyId: Int? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("seq")
    val seq: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("finished_count")
    val finishedCount: Int? = null,
    @SerializedName("reward_status")
    val rewardStatus: Int? = null,
    @SerializedName("single_reward_list")
    val singleRewardList: List<ClockMainResultBean.SingleRewardBean>? = null,
    @SerializedName("core_task_list")
    val coreTaskList: List<TaskBean>? = null,
    @SerializedName("choose_task_list")
    val chooseTaskList: List<TaskBean>? = null
) {

    /**
     * Unlike the other classes, this one has no key mappings and has mutable properties, so it is
     * built in code rather than decoded. It groups a title with a list of tasks that can be
     * appended to in place.
     */
    data class TaskListBean(
        var title:String?=null,
        var childTaskList: MutableList<TaskBean>?=null,
    )

    /**
     * The three progress properties all use the TaskProgress type, and any of them may be null.
     * The completion flag is a Boolean, while the review marker is an Int.
     */
    data class TaskBean(
        @SerializedName("task_id")
        val taskId: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("task_type")
        val taskType: Int? = null,
        @SerializedName("section_id")
        val sectionId: String? = null,
        @SerializedName("word_package_id")
        val wordPackageId: Int? = null,
        @SerializedName("video_id")
        val videoId: String? = null,
        @SerializedName("video_scene_param")
        val videoSceneParam: String? = null,
        @SerializedName("paper_uuid")
        val paperUuid: String? = null,
        @SerializedName("is_review_task")
        val isReviewTask: Int? = null,
        @SerializedName("is_finished")
        val isFinished: Boolean? = null,
        @SerializedName("word_package_progress")
        val wordPackageProgress: TaskProgress? = null,
        @SerializedName("video_progress")
        val videoProgress: TaskProgress? = null,
        @SerializedName("paper_progress")
        val paperProgress: TaskProgress? = null,
        @SerializedName("classroom")
        val classroom: String? = null,
        @SerializedName("living_info")
        val livingInfo: LivingInfo? = null
    )

    /**
     * Times and status are kept as raw strings, and nothing here parses or checks them.
     */
    data class LivingInfo(
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("classroom")
        val classroom: String? = null,
        @SerializedName("channel")
        val channel: String? = null,
        @SerializedName("teacher_uuid")
        val teacherUuid: String? = null,
        @SerializedName("teacher_name")
        val teacherName: String? = null,
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("end_time")
        val endTime: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("mold")
        val mold: String? = null,
        @SerializedName("record")
        val record: LivingRecord? = null,
        @SerializedName("playback")
        val playback: String? = null,
        @SerializedName("has_record")
        val hasRecord: String? = null
    )

    /**
     * The duration is a Long, not an Int like the other numeric fields.
     */
    data class LivingRecord(
        @SerializedName("duration")
        val duration: Long? = null
    )

    /**
     * One class serves every progress kind, so each instance fills only the keys its JSON provides
     * and leaves the rest null. The percent value stays a String rather than a number.
     */
    data class TaskProgress(
        @SerializedName("percent")
        val percent: String? = null,
        @SerializedName("total_time")
        val totalTime: Int? = null,
        @SerializedName("last_watch_time")
        val lastWatchTime: Int? = null,
        @SerializedName("total_word_count")
        val totalWordCount: Int? = null,
        @SerializedName("know_word_count")
        val knowWordCount: Int? = null,
        @SerializedName("total_count")
        val totalCount: Int? = null,
        @SerializedName("answer_id")
        val answerId: String? = null,
        @SerializedName("paper_link")
        val paperLink: String? = null
    )
}
