/*
 * Holds one day of a lead plan as read from JSON through the Gson field names: the date, task
 * counts, punch status and that day's tasks. Each Task carries the payloads for its kind (video,
 * live session, tests, word package, materials, extra question), and its type string says which
 * kind it is. The companion object gathers the known type and status strings and checks whether a
 * type is supported. isNotToday compares the day's date with today, and shouldHideButtons reads
 * the self-review flags of the chapter and stage tests.
 */
package com.alvevex.ytvip.bean.course2024

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.MissionCalenderInfo
import com.alvevex.ytvip.bean.ResourcesBean

/**
 * Every field is nullable because any JSON key may be missing, so readers must handle null counts,
 * a null date and a null task list.
 */
data class LeadPlanDayInfo(
    @SerializedName("date")
    val date: String?,
    @SerializedName("finished_task_num")
    val finishedTaskNum: Int?,
    @SerializedName("punch_status")
    @PunchStatusDef
    val punchStatus: String?,
    @SerializedName("task_num")
    val taskNum: Int?,
    @SerializedName("tasks")
    val tasks: List<Task>?,
) {
    /**
     * Yields three states: null when the date is missing or blank, false when the date is today
     * and true otherwise. The date is read with the pattern yyyy-MM-dd, so a value such as
     * "2024-03-05" matches it.
     */
    fun isNotToday(): Boolean? {
        if (date.isNullOrBlank()) return null
        return !TimeUtils.isToday(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    }

    /**
     * One task of the day; which payload fields are filled depends on type, and status holds one
     * of the lead task status strings below.
     */
    data class Task(
        @SerializedName("course_section_id")
        val courseSectionId: String?,
        @SerializedName("course_package_id")
        val coursePackageId: String?,
        @SerializedName("task_id")
        val taskId: String?,
        @SerializedName("chapter_test")
        val chapterTest: Test?,
        @SerializedName("class_test")
        val classTest: List<Test>?,
        @SerializedName("class_test_stat")
        val classTestStat: ClassTestStatus?,
        @SerializedName("living")
        val living: Living?,
        @SerializedName("materials")
        val materials: List<ResourcesBean>?,
        @SerializedName("percent")
        val percent: Float?,
        @SerializedName("stage_test")
        val stageTest: Test?,
        @TaskTypeDef
        @SerializedName("type")
        val type: String?,
        @SerializedName("video")
        val video: Video?,
        @SerializedName("word_package")
        val wordPackage: WordPackage?,

        @SerializedName("name")
        val name: String?,
        @SerializedName("ex_question")
        val exQuestion: MissionCalenderInfo.Task?,

        @LeadTaskStatusDef
        @SerializedName("status")
        val status: String?,
        @SerializedName("task_package_name")
        val taskPackageName: String?,
        @SerializedName("my_delivery_id")
        val myDeliveryId: String?,
        @SerializedName("plan_id")
        val planId: String?,
        @SerializedName("plan_name")
        val planName: String?,
    ) {
        companion object {
            @TaskTypeDef
            const val CS_VIDEO = "cs_video"

            @TaskTypeDef
            const val EX_QUESTIONS = "ex_questions"

            @TaskTypeDef
            const val CS_LIVING = "cs_living"

            @TaskTypeDef
            const val CS_CLASS_TEST = "cs_class_test"

            @TaskTypeDef
            const val CS_CHAPTER_TEST = "cs_chapter_test"

            @TaskTypeDef
            const val CS_STAGE_TEST = "cs_stage_test"

            @TaskTypeDef
            const val TASK_LIVE = "task_live"

            @TaskTypeDef
            const val CS_WORD_PACKAGE = "cs_word_package"

            /** 图文类型 */
            @TaskTypeDef
            const val IMG_TEXT = "img_text"

            /**
             * Status strings stored in the status field of a Task.
             */
            @LeadTaskStatusDef
            const val FINISHED = "finished"

            @LeadTaskStatusDef
            const val NOT_STARTED = "not_started"

            @LeadTaskStatusDef
            const val NOT_FINISHED = "not_finished"

            /**
             * The list holds all nine type constants declared above; a null or unknown type yields
             * false.
             */
            @JvmStatic
            fun taskTypeSupport(type: String?): Boolean {
                return type in arrayOf(
                    CS_VIDEO,
                    CS_LIVING,

                    CS_CLASS_TEST,
                    CS_CHAPTER_TEST,
                    CS_STAGE_TEST,
                    CS_WORD_PACKAGE,
                    EX_QUESTIONS,
                    TASK_LIVE,
                    IMG_TEXT,
                )
            }
        }

        // True when neither test asks for self-review, including when both tests are absent. For
        // example, a chapter test with shouldSelfReview set makes this false whatever the stage
        // test holds.
        fun shouldHideButtons(): Boolean {
            return (chapterTest == null || !chapterTest.shouldSelfReview)
                    && (stageTest == null || !stageTest.shouldSelfReview)
        }
    }
}
