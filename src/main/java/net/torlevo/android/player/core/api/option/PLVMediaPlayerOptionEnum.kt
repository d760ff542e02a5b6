package net.torlevo.android.player.core.api.option

import androidx.annotation.RestrictTo

/**
 * Player option enum
 */
data class PLVMediaPlayerOptionEnum(
    val category: PLVMediaPlayerOptionCategory,
    val key: String,
    val defaultValue: String
) {

    /**
     * Create an option with default value
     */
    fun defaultValue(): PLVMediaPlayerOption = value(defaultValue)

    /**
     * Create an option with specific value
     */
    fun value(value: String?): PLVMediaPlayerOption {
        // A null value becomes an empty string. PLVMediaPlayerOptionStorage.set treats a blank
        // value as a removal.
        return PLVMediaPlayerOption(this, value ?: "")
    }

    // Identity is category and key only; the default value is not compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes rather than using an instanceof check keeps equals symmetric if a
        // subclass is ever compared.
        if (javaClass != other?.javaClass) return false
        other as PLVMediaPlayerOptionEnum
        if (category != other.category) return false
        if (key != other.key) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal options always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    companion object {

        /**
         * FFMPEG format option
         */
        @JvmOverloads
        @JvmStatic
        fun formatOption(key: String, defaultValue: String = ""): PLVMediaPlayerOptionEnum {
            // Without @JvmOverloads, Java callers would have to pass defaultValue explicitly; with
            // it they may omit it and get the empty default.
            return PLVMediaPlayerOptionEnum(PLVMediaPlayerOptionCategory.CATEGORY_FORMAT, key, defaultValue)
        }

        /**
         * FFMPEG codec option
         */
        @JvmOverloads
        @JvmStatic
        fun codecOption(key: String, defaultValue: String = ""): PLVMediaPlayerOptionEnum {
            return PLVMediaPlayerOptionEnum(PLVMediaPlayerOptionCategory.CATEGORY_CODEC, key, defaultValue)
        }

        /**
         * Player work option
         */
        @JvmOverloads
        @JvmStatic
        fun playerOption(key: String, defaultValue: String = ""): PLVMediaPlayerOptionEnum {
            return PLVMediaPlayerOptionEnum(PLVMediaPlayerOptionCategory.CATEGORY_PLAYER, key, defaultValue)
        }

        /**
         * Use media codec or not, default is 0
         */
        @JvmField
        val USE_MEDIA_CODEC: PLVMediaPlayerOptionEnum = playerOption("mediacodec", "0")

        /**
         * Whether to seek played time when player is start, default is 0
         */
        @JvmField
        val SEEK_AT_START: PLVMediaPlayerOptionEnum = playerOption("seek-at-start", "0")

        /**
         * Whether to start play automatically on prepared, default is 1
         */
        @JvmField
        val START_ON_PREPARED: PLVMediaPlayerOptionEnum = playerOption("start-on-prepared", "1")

        /**
         * Whether to render the first frame when player is prepared, default is 0
         */
        @JvmField
        val RENDER_ON_PREPARED: PLVMediaPlayerOptionEnum = playerOption("render-on-prepared", "0")

        /**
         * Enable accurate seek when current player core supported, default is 0
         */
        @JvmField
        val ENABLE_ACCURATE_SEEK: PLVMediaPlayerOptionEnum = playerOption("enable-accurate-seek", "0")

        /**
         * Enable key frame seek, default is 0
         */
        @JvmField
        val ENABLE_KEY_FRAME_SEEK: PLVMediaPlayerOptionEnum = playerOption("enable-key-frame-seek", "0")

        /**
         * Skip accurate seek at start when `enable-accurate-seek` is 1, default is 0
         */
        @JvmField
        val SKIP_ACCURATE_SEEK_AT_START: PLVMediaPlayerOptionEnum = playerOption("skip-accurate-seek-at-start", "0")

        /**
         * Max bytes of network stream to memory 15M(15 * 1024 * 1024)
         */
        @JvmField
        val MAX_BUFFER_SIZE: PLVMediaPlayerOptionEnum = playerOption("max-buffer-size", "15728640")

        /**
         * Security seed format option, default is empty
         */
        @JvmField
        val SECURITY_SEED: PLVMediaPlayerOptionEnum = formatOption("security_seed", "")
    }

    /**
     * 附加字段
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    object Internal {

        /**
         * Values are strings even for numeric flags; the defaults here are "0", "1" or empty.
         */
        val FF_CONST = formatOption("ff_const", "0")
        val HLS_PRIVATE = formatOption("hls_private", "0")
        val KEY_SEED = formatOption("key_seed", "0")
        val KEY_TOKEN = formatOption("key_token", "")
        val DEVICE_TYPE = formatOption("device_type", "1")
        val VIDEO_POOL_ID = formatOption("videopool_id", "")
        val SIGNATURE = formatOption("signature", "")
        val VIEWER_ID = formatOption("viewerid", "")
        val IP_ADDR = formatOption("ip_addr", "")
        val IP_HOST = formatOption("ip_host", "")
        val IP_ADDR_SSL = formatOption("ip_addr_ssl", "")
        val IP_HOST_SSL = formatOption("ip_host_ssl", "")
        val IP_ADDR_KEY = formatOption("ip_addr_key", "")
        val IP_HOST_KEY = formatOption("ip_host_key", "")
        val USER_AGENT = formatOption("user_agent", "")
    }
}
