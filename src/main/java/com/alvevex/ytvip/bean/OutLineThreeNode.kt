/*
 * Leaf outline node for a single section or article, with no children. enableSelect decides
 * whether the section can still be picked for download by looking its key up in the download
 * context. The key and rule depend on the scene: material, video or playback recording. Equality
 * uses only article and courseSection.
 */
package com.alvevex.ytvip.bean

import android.text.TextUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.course2024.Article
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.ui.binding.isUnlocked
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.utils.download.DownloadContext

/**
 * 三级目录
 */
data class OutLineThreeNode(
    val article: Article? = null,
    val unitId: String? = null,
    val courseSection: CourseSection? = null,
    override var index: Int?,
    override var count: Int?
) : OutLineNode(index, count, null) {

    /**
     * The value is false when isTingShuaModeOpen is true, otherwise null.
     */
    var practiceMode: Boolean? =
        if (courseSection?.isTingShuaModeOpen == true) false else null

    override fun enableSelect(
        downloadContext: DownloadContext,
        source: SCENE?,
        isExperience: Boolean?
    ): Boolean {
        // A pending section is never selectable in any scene.
        if (courseSection?.pending == true) return false
        return if (source == SCENE.MATERIAL) {
            // In the material scene only a published section's first material counts. It is
            // selectable when no file entity exists for its taskTag and it is unlocked, where
            // experience applies only when isExperience is exactly true. Having no materials gives
            // false.
            courseSection?.takeIf { it.publishStatus == "published" }?.materials?.firstOrNull()
                ?.let { downloadContext.getFileEntity(it.taskTag) == null && it.isUnlocked(isExperience == true) }
                ?: false

        } else if (courseSection?.isVideo == true) {
            val video = courseSection?.video
            if (TextUtils.isEmpty(courseSection.video?.videoId)) {
                false
            } else {
                val fileEntity = downloadContext.getFileEntity(video?.videoId)
                // The section stays selectable when nothing is stored under the video id, or when
                // the stored entity is some type other than video.
                fileEntity == null || fileEntity.fileType != AppConstant.FileType.VIDEO
            }
        } else if (courseSection?.isPlayback() == true) {
            // Playback recordings are keyed by the record's video URL rather than by an id.
            val videoUrl = courseSection.living?.record?.videoUrl
            if (TextUtils.isEmpty(videoUrl)) {
                false
            } else {
                val fileEntity = downloadContext.getFileEntity(videoUrl)
                fileEntity == null || fileEntity.fileType != AppConstant.FileType.PLAYBACK
            }
        } else
            false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OutLineThreeNode

        // index, count, unitId and the highlight/select state are ignored. Nodes at different
        // positions that share an article and section are therefore equal.
        if (article != other.article) return false
        if (courseSection != other.courseSection) return false

        return true
    }

    /**
     * 子列表
     */
    override val childNode: MutableList<BaseNode>? get() {
        // This always returns null, so the node is a leaf whatever the base class holds.
        return null
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields that equals compares, using the usual 31
        // multiplier.
        var result = article?.hashCode() ?: 0
        result = 31 * result + (courseSection?.hashCode() ?: 0)
        return result
    }
}
