/*
 * Models a delivered course as returned by a JSON API and mapped with Gson, as the SerializedName
 * annotations on hasNewpieTask, hasPlanBB and Bubble.statusDisplay show, while the other fields
 * keep their JSON snake_case names. Almost every constructor field is nullable, so readers must
 * handle a missing value for each one. The nested types Oto, TaskInfo, Nav and SwitchRule describe
 * list and object members of the payload. Computed properties (isExperience, hasDaiXue, hasAd and
 * Nav.redPointIndex) turn raw strings and nulls into yes-or-no flags or keys, so the UI does not
 * repeat those checks.
 */
package com.alvevex.ytvip.bean.course2024

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.SocialBean
import java.io.Serializable

/**
 * 课程交付信息
 */
data class DeliveryInfo(
    /**
     * 我的课程交付ID
     */
    val my_delivery_id: String?,

    /**
     * 到期时间
     */
    val deadline: String?,

    /**
     * 课程名称
     */
    val name: String?,

    /**
     * 我的交付编号
     */
    val delivery_number: String?,

    /**
     * 产品编号
     */
    val product_number: String?,

    /**
     * 学习进度：100%
     */
    val learn_percent: String?,

    /**
     * 学习进度帮助提示信息
     */
    val learn_percent_help_text: String?,

    /**
     * 配置的英语工具，为空则代表没有配置英语工具
     */
    val en_tools: List<String>?,

    /**
     * 课程大纲模块信息
     */
    val outlines: List<OutlineGroupInfo>?,

    /**
     * 交付课程OTO配置
     */
    val oto: List<Oto>?,

    val switch_rules: List<SwitchRule>?,

    /**
     * 课程任务信息
     */
    val task_info: TaskInfo?,

    /**
     * 代学体验计划id
     */
    val daixue_experience_plan_id: String?,

    /**
     * 进行中的代学计划列表
     */
    val daixue_ongoing_plans: List<LeadPlanSummary>?,

    /**
     * 课程类型：体验版 experience
     */
    val course_type: String?,

    /**
     * 广告
     */
    val advertisement: AdsBean?,

    /**
     * 行业编号
     */
    val industry_code: Industry?,

    @com.google.gson.annotations.SerializedName("has_newpie_task") val hasNewpieTask: Boolean? = null,

    @com.google.gson.annotations.SerializedName("has_plan_bb") val hasPlanBB: Boolean? = null,

    ) {
    /**
     * These two lists are declared in the class body, not the constructor. Kotlin therefore leaves
     * them out of the generated equals, hashCode, toString, copy and componentN functions. Two
     * DeliveryInfo objects with different navs still compare equal, and copy() gives the new
     * object the empty defaults instead of the current lists. Because they are vars, code can
     * assign them after the object is built.
     */
    var coreCourseInfo: List<CoreCourseInfo> = emptyList()

    /**
     * 左侧tab列表
     */
    var navs: List<Nav> = emptyList()

    /**
     * 交付课程OTO配置
     */
    data class Oto(
        /**
         * 任务类型
         */
        val type: Int?,

        /**
         * 任务名称
         */
        val name: String
    ) : Serializable

    /**
     * 课程内任务信息
     */
    data class TaskInfo(
        /**
         * 任务开始时间
         */
        val task_start_date: String?,

        /**
         * 任务结束时间
         */
        val task_end_date: String?,

        /**
         * 今日任务总数
         */
        val today_task_num: Int?,

        /**
         * 今日已完成任务数
         */
        val today_finished_task_num: Int?,
    )

    /**
     * 交付课程左侧tab列表
     */
    data class Nav(
        var iconResource: Int?,

        /**
         * 图标
         */
        val icon: String?,

        /**
         * 名称
         */
        val label: String?,

        /**
         * 类型，取值见companion中的常量
         */
        @NavType val type: String?,

        /**
         * 社群信息
         */
        val community: SocialBean?,

        /**
         * 气泡信息
         */
        val bubble: Bubble?,

        /**
         * 一些跳转信息
         */
        val jump_info: JumpInfo?,

        /**
         * 该课程的英语工具资源类型，如果为 "ALL" ，则代表全部
         */
        val en_tool_resource_types: List<String>,

        /**
         *  跳转信息
         */
        val redirect: RedirectBean

    ) {

        /**
         * These string constants are the values that Nav.type is compared against, and the comment
         * on type points here. Matching uses the string value, which can differ from the constant
         * name: ENTRY_ENTRANCE_TEST is "entrance_assessment_test" and REAL_EXAM is
         * "write_real_question". redPointIndex checks only five of them. For example, type "qa"
         * gives "qa", while "homework" or a null type gives null, since contains(null) finds no
         * match.
         */
        companion object {
            /**
             * 直播
             */
            const val LIVING = "living"
            /**
             * 学习资料
             */
            const val MATERIAL = "material"
            /**
             * 群组
             */
            const val GROUP = "group"
            /**
             * 作业
             */
            const val HOMEWORK = "homework"
            /**
             * 课内测试
             */
            const val CLASS_TEST = "class_test"
            /**
             * 章测试
             */
            const val CHAPTER_TEST = "chapter_test"
            /**
             * 期中/期末测试
             */
            const val PERIOD_TEST = "period_test"
            /**
             * 阶段测试
             */
            const val STAGE_TEST = "stage_test"
            /**
             * 每周答疑
             */
            const val WEEK_QA = "week_qa"
            /**
             * 答疑
             */
            const val QA = "qa"
            /**
             * 奖励
             */
            const val REWARD = "reward"
            /**
             * 假期作业
             */
            const val HOLIDAY_HOMEWORK = "holiday_homework"
            /**
             * 免费补充资料
             */
            const val MY_DOWNLOAD = "my_download"
            /**
             * 入学测试
             */
            const val ENTRANCE_TEST = "entrance_test"
            /**
             * 分班测
             */
            const val ENTRY_ENTRANCE_TEST = "entrance_assessment_test"
            /**
             * 考试
             */
            const val TEST = "test"
            /**
             * 往年考试
             */
            const val PAST_EXAM = "past_exam"
            /**
             * 真题
             */
            const val REAL_EXAM = "write_real_question"
            /**
             * 范文
             */
            const val WRITING_TEMPLATE = "write_template"
            /**
             * 快批
             */
            const val EXPRESS = "express"
            /**
             * 变科
             */
            const val CHANGE_SUBJECT = "change_subject"
            /**
             * 下载课件链接
             */
            const val DOWNLOAD_COURSE = "download_course"
            /**
             * 英语工具
             */
            const val EN_TOOLS = "english_tools"
            /**
             * 收藏试题
             */
            const val FAVORITE_QUESTION = "favorite_question"
            /**
             * 课程评价
             */
            const val COURSE_EVALUATION = "course_evaluation"
            /**
             * 代学
             */
            const val DAI_XUE = "daixue"
            /**
             * 课程介绍
             */
            const val INTRO = "intro"
            /**
             * 老师团队
             */
            const val HEAD_TEACHER = "head_teacher"
            /**
             * 错题本
             */
            const val WRONG_QUESTION = "wrong_question"
            /**
             * 开学提醒
             */
            const val REMIND = "remind"
            /**
             * 学情
             */
            const val LEARN_DATA = "learn_data"
            /**
             * 分享
             */
            const val SHARE = "share"
        }

        /**
         * 气泡信息
         */
        data class Bubble(
            /**
             * 状态
             */
            @HomeworkItem.HomeworkStatus val status: String? = null,

            /**
             * 内容
             */
            @SerializedName("status_display")
            val statusDisplay: String? = null,
        )

        /**
         * 跳转信息
         */
        data class JumpInfo(
            /**
             * 是否显示
             */
            val is_show: Boolean? = null
        )

        /**
         * 课内测试、章测试、阶段测试、答疑、快批类型返回type，否则返回null
         */
        val redPointIndex: String?
            get() = if (listOf(
                    CLASS_TEST,
                    CHAPTER_TEST,
                    STAGE_TEST,
                    QA,
                    EXPRESS
                ).contains(type)
            ) type else null
    }

    /**
     * 是否体验版课程
     */
    val isExperience: Boolean
        get() = course_type == "experience"

    /**
     * This is true only when course_type is exactly "experience", a case-sensitive match made
     * through isExperience, and daixue_experience_plan_id is neither null nor empty. For example,
     * an experience course with a plan id of "" gives false, and a non-experience course with any
     * plan id also gives false. daixue_ongoing_plans is not checked here. hasAd below works the
     * same way: it needs a non-null advertisement and a uuid that TextUtils.isEmpty does not treat
     * as empty, and that function also counts null as empty.
     */
    val hasDaiXue: Boolean
        get() = isExperience && !daixue_experience_plan_id.isNullOrEmpty()

    /**
     * 是否有广告
     */
    val hasAd: Boolean
        get() = advertisement != null && !TextUtils.isEmpty(advertisement.uuid)


    /**
     * Each item in switch_rules describes one target that the course can switch to. It holds its
     * outline id, its own name and its parent name, the number of switches allowed (times) and the
     * hint text. Its outlines list marks the current subject with is_curr. Since is_curr is a
     * nullable Boolean, finding the current outline needs an explicit comparison with true, and
     * null counts as not current. Unlike Oto, these classes do not implement Serializable.
     */
    data class SwitchRule(
        /**
         * 交付大纲ID
         */
        val delivery_outline_id: String?,

        /**
         * 课程名称
         */
        val name: String?,

        /**
         * 父课程名称
         */
        val parent_name: String?,

        /**
         * 课程大纲
         */
        val outlines: List<Outline>?,

        /**
         * 可变科次数
         */
        val times: Int?,

        /**
         * 可变科提示信息
         */
        val text: String?
    ) {
        /**
         * 课程大纲
         */
        data class Outline(
            /**
             * 是否当前课程
             */
            val is_curr: Boolean?,

            /**
             * 大纲编号
             */
            val outline_number: String?,

            /**
             * 科目名
             */
            val subject_name: String?
        )
    }
}
