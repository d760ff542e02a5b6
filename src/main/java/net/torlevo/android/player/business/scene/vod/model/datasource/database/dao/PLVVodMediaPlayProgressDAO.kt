package net.torlevo.android.player.business.scene.vod.model.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.torlevo.android.player.business.scene.vod.model.datasource.database.entity.PLVVodMediaPlayProgress

/**
 * 点播播放进度表的读写
 */
@Dao
interface PLVVodMediaPlayProgressDAO {

    @Query("SELECT * FROM plv_vod_media_play_progress WHERE videoId = :videoId AND viewerId IS :viewerId LIMIT 1")
    suspend fun getProgress(videoId: String, viewerId: String?): PLVVodMediaPlayProgress?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(progress: PLVVodMediaPlayProgress)

    @Delete
    suspend fun delete(progress: PLVVodMediaPlayProgress)
}
