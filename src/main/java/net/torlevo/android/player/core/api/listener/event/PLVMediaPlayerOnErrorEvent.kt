/*
 * Carries a playback error from a player core as two integer codes, with named constants for the
 * recognised values of what. The constants live in the companion object, so they can be compared
 * with an event's what without an instance.
 */
package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 播放错误事件。
 *
 * 当值 [what] 为错误类型，[extra] 为额外错误细节，两者可被用于定位错误的具体原因。
 */
data class PLVMediaPlayerOnErrorEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
    val what: Int,
    val extra: Int,
) {
    /**
     * Codes for what; both signs occur, e.g. an IO failure arrives as what = -1004, so checks must
     * not assume positive values.
     */
    companion object {
        /**
         * 未指定的媒体错误。
         */
        const val MEDIA_ERROR_UNKNOWN: Int = 1

        /**
         * 媒体服务器挂掉。
         */
        const val MEDIA_ERROR_SERVER_DIED: Int = 100

        /**
         * 码流不是可用于渐进式播放的码流。
         */
        const val MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK: Int = 200

        /**
         * 文件/网络等 IO 操作错误。
         */
        const val MEDIA_ERROR_IO: Int = -1004

        /**
         * 比特流编码标准或文件格式不支持。
         */
        const val MEDIA_ERROR_UNSUPPORTED: Int = -1010

        /**
         * 一些操作需要的时间太长。
         */
        const val MEDIA_ERROR_TIMED_OUT: Int = -110

        /**
         * 比特流结构错误。
         */
        const val MEDIA_ERROR_MALFORMED: Int = -1007
    }
}
