/*
 * Models one course section that Gson fills from snake_case JSON keys, and derives the text and
 * flags a section list shows from its publish status, its mold ("video" or "living") and the
 * nested video or live data. Several derived members depend on each other: isVideo gates
 * getDuration and playbackDisable, and enableBg and playbackDisable share the same replay
 * conditions. The mark-finished flags, pending and isSelect are mutable, so they can change after
 * parsing. The nested NatureStatus enum maps the natureStatus string onto its three known kinds.
 */
package com.alvevex.ytvip.bean.course2024

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgOutline

data class CourseSection(
    @SerializedName("course_section_id")
    val courseSectionId: String? = null,
    @SerializedName("course_section_name")
    val courseSectionName: String? = null,
    @SerializedName("stage_id")
    val stageId: String? = null,
    @SerializedName("stage_name")
    val stageName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("unit_id")
    val unitId: String? = null,
    @SerializedName("unit_name")
    val unitName: String? = null,
    @SerializedName("unit_group_id")
    val unitGroupId: String? = null,
    @SerializedName("unit_group_name")
    val unitGroupName: String? = null,
    @SerializedName("class_hours")
    val classHours: String? = null,
    @SerializedName("mold")
    val mold: String? = null,

    /**
     * 小节归属
        major 主修
        minor 辅修
        surround 卫星课
     */
    @SerializedName("nature_status")
    val natureStatus: String? = null,

    /**
     * 是否开启听刷模式
     */
    @SerializedName("is_tingshua_mode_open")
    var isTingShuaModeOpen: Boolean? = null,

    /**
     * 是否开启单词包模式
     */
    @SerializedName("is_recite_word_mode_open")
    var isWordPackagesModeOpen: Boolean? = null,

    /**
     * 是否开启语句巩固式模式
     */
    @SerializedName("is_sentence_mode_open")
    var isSentenceModeOpen: Boolean? = null,
    @SerializedName("is_major")
    val isMajor: Boolean? = null,

    /**
     * 发布状态
     * published 已发布
     * not_publish 未发布 展示 "未发布"
     * wait_publish 待发布 展示 "发布时间：" + planTime
     */
    @SerializedName("publish_status")
    val publishStatus: String? = null,
    @SerializedName("publish_time")
    val publishTime: String? = null,

    /**
     * 待发布时间
     */
    @SerializedName("plan_time")
    val planTime: String? = null,

    /**
     * 	是否学习完成
     */
    @SerializedName("is_finished")
    val isFinished: Boolean? = null,

    /**
     * 是否标记完成
     */
    @SerializedName("is_mark_finished")
    var isMarkFinished: Boolean? = null,

    /**
     * 是否支持标记完成
     */
    @SerializedName("is_support_mark_finished")
    var isSupportMarkFinished: Boolean? = null,
    @SerializedName("percent")
    val percent: Double? = null,
    @SerializedName("video")
    val video: Video? = null,
    @SerializedName("living")
    val living: Living? = null,
    @SerializedName("materials")
    val materials: List<ResourcesBean>? = null,
    @SerializedName("class_test")
    val classTest: List<Test>? = null,
    @SerializedName("class_test_stat")
    val classTestStatus: ClassTestStatus? = null,
    @SerializedName("word_package")
    val wordPackage: WordPackage? = null,
    @SerializedName("sentence_package")
    val sentencePackage: SentencePackage? = null,
    @SerializedName("is_updated_this_week")
    val weekUpdateBean: Boolean? = null,

    @SerializedName("stage_test")
    val stageTest: Test? = null,

    @SerializedName("chapter_test")
    val chapterTest: Test? = null,

    /**
     * 是否有直指诊断
     */
    @SerializedName("has_zhizhou")
    var hasZhiZhou: Boolean? = null,

    /**
     * AI直指诊断地址
     */
    @SerializedName("ai_zhizhou_url")
    var aiZhiZhouUrl: String? = null,

    /**
     * 伴学内容
     */
    //TODO 没有值不能给赋null
    @SerializedName("core_course_info")
    var coreCourseInfo: List<CoreCourseInfo.CoreCourseInVideo>,

    /**
     * 直指诊断，课程小节练习
     */
    @SerializedName("paper")
    var paper: PkgOutline.Outline.Paper? = null,

    /**
     * 举一反三
     */
    @SerializedName("similar_paper")
    val similarPaper: SimilarPaper? = null,

    var pending: Boolean = false,

    /**
     * 是否最后一个小节
     */
    @SerializedName("is_last_point")
    val isLastPoint: Boolean?,

    @SerializedName("id")
    val id : Int?,

    var isSelect: Boolean = false

) : CourseSectionExtraInfo() {

    // Picks the id by mold. A "living" section uses its recording's id only when a record exists,
    // and a "video" section uses its own video's id. Any other mold, or missing nested data, gives
    // an empty string.
    val vid get() = if (mold == "living" && living?.record != null) {
        living?.record?.videoId.toString()
    } else if (mold == "video" && video != null) {
        video?.videoId.toString()
    } else {
        ""
    }

    /**
     * 是否有锁定状态（待发布和未发布）
     */
    fun hasLock(): Boolean {
        // Only these two statuses lock the section, so "published", a null status or any unknown
        // status counts as unlocked.
        return publishStatus == "not_publish" || publishStatus == "wait_publish"
    }

    fun getNatureStatusEnum(): NatureStatus? {
        // Delegates to the enum lookup, so a null or unrecognised natureStatus gives null.
        return NatureStatus.getCourseSectionMold(natureStatus)
    }


    /**
     * 是否正在直播
     */
    fun isLiving(): Boolean {
        // Statuses 1 and 2 count as live. Status 3 is the replay state used by getDuration,
        // getPublishTimeStr and playbackDisable.
        return mold == "living" && (living?.status == 2 || living?.status == 1)
    }

    /**
     * 是否回放状态 （是否存在地址）
     */
    fun isPlayback(): Boolean {
        // TextUtils.isEmpty treats a null URL as empty, so a missing record fails this check even
        // when hasRecord is true.
        return mold == "living" && living?.hasRecord == true
                && !TextUtils.isEmpty(living?.record?.videoUrl)
    }

    fun getCover(): String {
        // The record check already implies that living is non-null.
        return if (mold == "living" && living != null && living?.record != null) {
            living?.record?.firstImage.toString()
        } else if (mold == "video" && video != null) {
            video?.firstImage.toString()
        } else {
            ""
        }
    }

    /**
     * 获取展示
     */
    fun getPublishTimeStr(): String {
        // Publish state takes precedence, so an unpublished live section shows its lock text and
        // never its time.
        var text = ""
        if (publishStatus == "not_publish") {
            text = "未发布"
        } else if (publishStatus == "wait_publish") {
            text = if (TextUtils.isEmpty(planTime)) "待发布" else "发布时间：$planTime"
        } else if (mold == "living") {
            // Replays (status 3) show no time. Other live sections show timeDisplay only when both
            // the start and end times are non-empty, and otherwise leave the text empty.
            if (living?.status != 3) {
                if (!TextUtils.isEmpty(living?.startTime) && !TextUtils.isEmpty(living?.endTime)) {
                    living?.timeDisplay?.let { text = it }
                }
            }
        }
        return text
    }

    fun getDuration(): String? {
        // isVideo requires a non-empty videoId, and a missing duration is formatted as 0 ms.
        if (isVideo) {
            val duration: Long = video?.duration ?: 0
            return TimeUtil.formatMs(duration)
        } else if (mold == "living" && living?.status == 3) { //直播回放
            //noPlayback 直播是否不支持回放
            if (living?.noPlayback == true) {
                // This replay branch checks its cases in order: no playback, then a usable record,
                // then "generating". For example, hasRecord true with a record whose duration is 0
                // gives "回放生成中". hasRecord true with a null record formats 0 instead.
                return "不支持回放"
            } else if (living?.hasRecord == true && (living?.record == null || living?.record?.duration != 0)) {
                //存在回放视频切duration不为0
                val duration = living?.record?.duration ?: 0
                return TimeUtil.formatMs(duration.toLong())
            } else {
                return "回放生成中"
            }
        }
        // Reached for any mold other than video and for live sections whose status is not 3.
        return ""
    }

    fun getStudyStatus(): String {
        // Here && binds tighter than ||. For example, percent 0 with isMarkFinished true falls
        // through to "已标记完成". A null percent always returns empty, even when the section is marked
        // finished. Percent 42.5 with no mark gives "已学42.5%".
        if (percent == null || percent <= 0.0 && isMarkFinished != true) {
            return ""
        }
        //已标记完成
        return if (isMarkFinished == true) "已标记完成" else if (percent >= 100.0) "已学完" else "已学$percent%"
    }

    /**
     * 小节样式背景颜色
     */
    val enableBg: Boolean
        get() = publishStatus == "published" && (mold != "living" || living?.status != 3 || (living?.noPlayback != true
                && living?.hasRecord == true && (living?.record == null || living?.record?.duration != 0)))

    /**
     * 视频回放是否不可观看
     */
    fun playbackDisable(): Boolean {
        // True only for an ended live section (status 3) that is not a video and whose replay
        // cannot play. That means playback is turned off, there is no record, or the record's
        // duration is exactly 0. A null record with hasRecord true is not disabled, which matches
        // getDuration's formatting branch.
        return !isVideo && mold == "living" && living?.status == 3 && (living?.noPlayback == true
                || living?.hasRecord != true
                || living?.record?.duration == 0)
    }

    /**
     * 是不是视频类型
     */
    val isVideo: Boolean
        get() {
            // Requires both the "video" mold and a non-empty videoId, so a video section without
            // an id is not treated as a video.
            return mold == "video" && !TextUtils.isEmpty(video?.videoId)
        }

    val isPublished: Boolean
        get() {
            // Exact string match, so a null status counts as unpublished.
            return publishStatus == "published"
        }

    /**
     * 主修 major 主修，minor 辅修，surround 卫星课
     */
    enum class NatureStatus(val type: String, val desc: String) {
        /**
         * Each type value is the exact string expected in the JSON nature_status field.
         */
        NATURE_STATUS_MAJOR("major", "主修"),
        NATURE_STATUS_MINOR("minor", "辅修"),
        NATURE_STATUS_SURROUND("surround", "卫星课");

        companion object {
            /**
             * Scans the entries in declaration order and returns the first one whose type equals
             * the argument. A null argument never matches, because every type is non-null.
             */
            fun getCourseSectionMold(type: String?): NatureStatus? {
                for (courseSectionMold in values()) {
                    if (courseSectionMold.type == type) {
                        return courseSectionMold
                    }
                }
                return null
            }
        }
    }
}
