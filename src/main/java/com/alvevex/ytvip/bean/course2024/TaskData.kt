/*
 * Models a learning-statistics response as Gson-mapped data classes, with one nested class per
 * JSON object under TaskData. Gson fills each field from the key in its SerializedName annotation,
 * so the Kotlin names can change but the annotation strings must match the payload. Every field is
 * a nullable String, object or list, so absent keys leave null instead of failing. Numeric
 * conversion happens only in the computed getters, which parse again on each access.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class TaskData(
    @SerializedName("learn_stat")
    val learnStat: LearnStat?,
    @SerializedName("question_stat")
    val questionStat: List<QuestionStat>?,
    @SerializedName("daixue_statistics")
    val daiXueStatistics: List<DaiXueStatistics>?,
    @SerializedName("vocab_statistics")
    val vocabStatistics: VocabStat?
) {
    data class LearnStat(
        @SerializedName("total_days")
        val totalDays: String?,
        @SerializedName("video_hours")
        val videoHours: String?,
        @SerializedName("yesterday_hours")
        val yesterdayHours: String?
    )

    data class QuestionStat(
        @SerializedName("stat")
        val stat: Stat?,
        @SerializedName("subject_code")
        val subjectCode: String?
    ) {
        data class Stat(
            @SerializedName("answer_rate")
            val answerRate: String?,
            @SerializedName("right_num")
            val rightNum: String?,
            @SerializedName("total_num")
            val totalNum: String?,
            @SerializedName("wrong_num")
            val wrongNum: String?
        ) {
            /**
             * Yields null when the rate is absent or not a whole number: "85" gives 85, but "85.5"
             * gives null.
             */
            val answerRateInt: Int? get() = answerRate?.toIntOrNull()
        }
    }

    /**
     * The counts and rank stay as raw text; these classes offer no parsed form for them.
     */
    data class DaiXueStatistics(
        @SerializedName("user_plan_id")
        val userPlanId: String?,
        @SerializedName("plan")
        val plan: PlanStat?,

        @SerializedName("participation_day_cnt")
        val participationDayCnt: String?,
        @SerializedName("punch_day_cnt")
        val punchDayCnt: String?,
        @SerializedName("continuous_punch_day_cnt")
        val continuousPunchDayCnt: String?,
        @SerializedName("replace_punch_day_cnt")
        val replacePunchDayCnt: String?,
        @SerializedName("rank")
        val rank: String?
    ) {
        data class PlanStat(
            @SerializedName("id")
            val id: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("duration_days_cnt")
            val durationDaysCnt: String?
        )
    }

    /**
     * progressInt removes every percent sign before parsing, so "42%" gives 42, while "42.5%" or a
     * missing value gives null.
     */
    data class VocabStat(
        @SerializedName("total_cnt")
        val totalCnt: String?,
        @SerializedName("learned_cnt")
        val learnedCnt: String?,
        @SerializedName("day_cnt")
        val dayCnt: String?,
        @SerializedName("progress")
        val progress: String?
    ) {
        // progress arrives as a percentage text such as "42%"
        val progressInt: Int? get() = progress?.replace("%", "")?.toIntOrNull()
    }
}
