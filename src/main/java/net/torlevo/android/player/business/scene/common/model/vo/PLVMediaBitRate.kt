/*
 * Holds bitrate values whose names are read from string resources. The three VOD levels use
 * indexes 0 to 2, and the auto and unknown entries use large indexes so they stay apart from them.
 * ofVodIndex maps a VOD index back to one of these shared instances.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import androidx.annotation.IntRange
import kotlin.jvm.JvmField
import net.torlevo.android.player.business.R
import net.torlevo.android.player.sdk.foundation.app.PLVApplicationContext

/**
 * Description: 码率实体类
 */
data class PLVMediaBitRate(val name: String, @IntRange(from = 0) val index: Int) {

    /**
     * These fields are built when the companion is first accessed, and each one calls
     * PLVApplicationContext.getString at that moment.
     */
    companion object {

        /**
         * 自动码率
         */
        @JvmField
        val BITRATE_AUTO = PLVMediaBitRate(PLVApplicationContext.getString(R.string.plv_media_player_bitrate_auto), Int.MAX_VALUE / 2)

        /**
         * 未知码率
         */
        @JvmField
        val BITRATE_UNKNOWN = PLVMediaBitRate(PLVApplicationContext.getString(R.string.plv_media_player_bitrate_unknown), Int.MAX_VALUE / 4)

        /**
         * 超清码率
         */
        @JvmField
        val VOD_SUPER = PLVMediaBitRate(PLVApplicationContext.getString(R.string.plv_media_player_bitrate_super), 2)

        /**
         * 高清码率
         */
        @JvmField
        val VOD_HIGH = PLVMediaBitRate(PLVApplicationContext.getString(R.string.plv_media_player_bitrate_high), 1)

        /**
         * 流畅码率
         */
        @JvmField
        val VOD_FLUENCY = PLVMediaBitRate(PLVApplicationContext.getString(R.string.plv_media_player_bitrate_fluency), 0)

        /**
         * Only the three VOD levels are keyed here, so BITRATE_AUTO and BITRATE_UNKNOWN can never
         * be returned by ofVodIndex.
         */
        private val mapVodIndexToBitRate = mapOf(
            0 to VOD_FLUENCY,
            1 to VOD_HIGH,
            2 to VOD_SUPER
        )

        /**
         * 根据码率下标转换点播码率实体
         */
        fun ofVodIndex(index: Int): PLVMediaBitRate {
            // Any index outside 0..2 misses the map and !! throws, so for example ofVodIndex(3)
            // throws a NullPointerException.
            return mapVodIndexToBitRate[index]!!
        }
    }
}
