/*
 * Room database that holds the saved VOD play progress table, with one process-wide instance that
 * is built on first use. The version is 1 and no schema is exported. Queries are not checked at
 * compile time because of SkipQueryVerification.
 */
package net.torlevo.android.player.business.scene.common.model.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.SkipQueryVerification
import net.torlevo.android.player.business.scene.vod.model.datasource.database.dao.PLVVodMediaPlayProgressDAO
import net.torlevo.android.player.business.scene.vod.model.datasource.database.entity.PLVVodMediaPlayProgress
import net.torlevo.android.player.sdk.foundation.app.PLVApplicationContext

/**
 * Room数据库，用于存储点播的播放信息
 */
@Database(entities = [PLVVodMediaPlayProgress::class], version = 1, exportSchema = false)
@SkipQueryVerification
abstract class PLVMediaPlayerBusinessDataBase : RoomDatabase() {
    abstract fun getVodPlayProgressDao(): PLVVodMediaPlayProgressDAO

    companion object {
        /**
         * The instance is built once, under a lock, when first accessed, so concurrent first
         * callers get the same database. The application context must already be set by then, or
         * the !! throws NullPointerException.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                PLVApplicationContext.getApplicationContext()!!,
                PLVMediaPlayerBusinessDataBase::class.java,
                "plv_media_player_business.db"
            ).build()
        }
    }
}
