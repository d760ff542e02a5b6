package net.torlevo.android.player.business.scene.common.model.api.vo

/**
 * 双语字幕的位置，对应视频信息中字幕的 position 文本
 */
enum class PLVVodSubtitlePosition(private val text: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        /**
         * The position named by [text], ignoring case; null for any other text.
         */
        @JvmStatic
        fun matchText(text: String): PLVVodSubtitlePosition? =
            values().firstOrNull { it.text.equals(text.trim(), ignoreCase = true) }
    }
}
