/*
 * Gson-mapped response that describes the pass-exam entry screen: popup flags, the chosen school
 * and major, the bottom navigation tabs, check-in counters and the latest evaluation goal. Nested
 * classes model the school, the monthly goal and its per-subject entries, and NavEnum maps the
 * server's tab keys to constants. Every field is nullable. Two computed getters turn the raw check
 * status string and the school code into booleans, so callers don't compare strings themselves.
 * The outer class and the nested data classes implement java.io.Serializable, so the whole tree
 * can be passed wherever Java serialization is required.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.course2024.CommonLabel
import java.io.Serializable

data class PassTestEnterResponse(
    @SerializedName("is_pop")
    val isPop: Boolean? = false,
    @SerializedName("school_info")
    val schoolInfo: SchoolInfo? = null,
    @SerializedName("nav")
    val nav: List<CommonLabel<NavEnum>>? = null,

    /** 连续签到天数 */
    @SerializedName("continue_punch_days")
    val continuePunchDays: Int? = 0,

    /** 累计签到天数 */
    @SerializedName("total_punch_days")
    val totalPunchDays: Int? = 0,

    /**
     * 是否签到 => checked 表示已签到
     */
    @SerializedName("check_status")
    val checkStatus: String? = null,

    /**
     * 是否显示排行榜快捷入口
     */
    @SerializedName("has_rank")
    val hasRank: Boolean? = false,

    /**
     * 是否已完成专属学习计划制定
     */
    @SerializedName("has_goal")
    val hasGoal: Boolean? = false,

    /**
     * 未完成全科专业力量测评，
     * 需显示 专属学习计划制定 弹窗
     */
    @SerializedName("has_eval_goal_pop")
    val hasEvalGoalPop: Boolean? = false,

    /**
     * 没有完成每日学习计划，需要时钟处显示小红点
     */
    @SerializedName("has_clock_red")
    val hasClockRed: Boolean? = false,

    /**
     * 是否完成全科专业力量测评
     */
    @SerializedName("has_eval")
    val hasEval: Boolean? = false,

    /** 最近的专业力量目标 */
    @SerializedName("eval_goal")
    val evalGoal: EvalGoal? = null

) : Serializable {

    /**
     * True only for the exact, case-sensitive string "checked". A null status, or any other value
     * such as "Checked", counts as not checked.
     */
    val isChecked get() = checkStatus == "checked"

    /**
     * Unlocked as soon as a school code is present. A null schoolInfo, a null code or an empty
     * string all give false, but a blank " " still counts as unlocked.
     */
    val isUnlocked get() = !schoolInfo?.schoolCode.isNullOrEmpty()

    /**
     * School and major the user is tied to. Only schoolCode affects isUnlocked.
     */
    data class SchoolInfo(
        @SerializedName("major_code")
        val majorCode: String? = null,
        @SerializedName("major_name")
        val majorName: String? = null,
        @SerializedName("school_code")
        val schoolCode: String? = null,
        @SerializedName("school_name")
        val schoolName: String? = null,
        @SerializedName("pass_test_school_id")
        val passTestSchoolId: String? = null,
    ) : Serializable

    /**
     * 最近的专业力量目标
     */
    data class EvalGoal(
        /** 年 */
        @SerializedName("year")
        val year: Int? = 0,
        /** 月 */
        @SerializedName("month")
        val month: Int? = 0,
        /** 前三关联的科目专业力量目标  */
        @SerializedName("goals")
        val goals: List<Goal>? = null
    ) : Serializable

    /**
     * One entry of EvalGoal.goals, pairing a subject with its target text.
     */
    data class Goal(
        /** 科目id */
        @SerializedName("subject_id")
        val subjectId: String? = null,
        /** 科目名称 */
        @SerializedName("subject_name")
        val subjectName: String? = null,
        /** 专业力量目标，如 短板提升 */
        @SerializedName("content")
        val content: String? = null
    ) : Serializable

    /**
     * 底部tab 导航栏
     */
    enum class NavEnum {

        /** 每日挑战 */
        @SerializedName("day_task")
        DAY_TASK,

        /** 专项训练 */
        @SerializedName("special_exercise")
        SPECIAL_EXERCISE,

        /** 知识图谱 */
        @SerializedName("knowledge_diagnosis")
        KNOWLEDGE_GRAPH,

        /** 我的学习计划 */
        @SerializedName("graduate_process")
        GRADUATE_PROCESS
    }
}
