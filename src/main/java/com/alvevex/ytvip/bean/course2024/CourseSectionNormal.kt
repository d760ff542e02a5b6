/*
 * A chapter holding course sections, articles and mode flags read from JSON. The filter methods
 * reassign courseSections to a narrowed list, and CourseSectionCombination calls them on each
 * child. getMoldEnum turns mold into a CourseSectionMold, and the lookups search both sections and
 * articles.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

class CourseSectionNormal(
    @SerializedName("mold")
    val mold: String? = null,
    @SerializedName("stage")
    val stage: String? = null,
    @SerializedName("is_tingshua_mode_open")
    val isTingShuaModeOpen: Boolean? = null,
    @SerializedName("is_recite_word_mode_open")
    val isWordPackagesModeOpen: Boolean? = null,
    @SerializedName("is_sentence_mode_open")
    val isSentenceModeOpen: Boolean? = null,
    @SerializedName("course_sections")
    var courseSections: List<CourseSection>? = null,
    @SerializedName("articles")
    var articles: List<Article>? = null,
    @SerializedName("has_zhizhou")
    var hasZhiZhou: Boolean? = null,
) : CourseSectionBase() {

    /**
     * 只保存视频
     */
    fun filterVideo() {
        courseSections = courseSections?.filter { it.isVideo }

    }

    /**
     * 只保存 视频和直播回放
     */
    fun filterVideoOrPlayback() {
        courseSections = courseSections?.filter { it.isVideo || it.isPlayback() }
    }

    // 只保留指定发布状态、可回放的视频和直播回放
    fun filterVideoStatus(filterVideoStatus: String?) {
        courseSections = courseSections?.filter {
            // A section passes only if its publishStatus equals the argument (null matches only
            // null), it is a video or a playback, and noPlayback is not true; a null living counts
            // as replayable.
            it.publishStatus == filterVideoStatus && (it.isVideo || it.isPlayback()) && it.living?.noPlayback != true
        }
    }

    fun getCurrentArticle(): Article? {
        // The first article flagged isLastPoint, or null when there is none or articles is null.
        return articles?.firstOrNull { it.isLastPoint == true }
    }

    fun getMoldEnum(): CourseSectionMold {
        return CourseSectionMold.getCourseSectionMold(mold)

    }

    /**
     * The id is matched against section ids first, then article ids.
     */
    fun hasCourseSection(selectCourseSectionId: String): Boolean {
        if (courseSections?.any { it.courseSectionId == selectCourseSectionId } == true) {
            return true
        }
        if (articles?.any { it.articleId == selectCourseSectionId } == true) {
            return true
        }
        return false
    }


}
