package net.torlevo.android.player.business.scene.vod.model.datasource.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * PLVMedia - 播放进度
 *
 */
@Entity(tableName = "plv_vod_media_play_progress")
data class PLVVodMediaPlayProgress(
    /**
     * 视频ID
     */
    var videoId: String,
    /**
     * 观众ID
     */
    var viewerId: String,
    /**
     * 播放进度
     */
    var progress: Long,
) {

    /**
     * 播放进度主键
     */
    @PrimaryKey
    var id: String = videoId + viewerId
}
