/*
 * Carries an informational notice from a player core as integer codes, with named constants for
 * the recognised values of what. The event type is what tells an info apart from an error, since
 * both kinds use 1 for their unknown code. The meaning of extra is left to the caller and is not
 * interpreted here.
 */
package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 播放信息事件。
 *
 * 当值 [what] 为信息类型，[extra] 为额外信息细节。
 */
data class PLVMediaPlayerOnInfoEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
    val what: Int,
    val extra: Int,
) {
    /**
     * Codes for what, listed here out of numeric order: 2 sits near the end and the range runs
     * from 1 up to 10100. Buffering is reported as a pair, so a stall shows first as what = 701
     * and later as what = 702 when playback resumes; a listener that tracks buffering needs both.
     * Values at 10001 and above cover decoding, stream opening and seek rendering steps, separate
     * from the 700 to 902 range.
     */
    companion object {
        /**
         * 未指定的媒体播放信息。
         */
        const val MEDIA_INFO_UNKNOWN: Int = 1

        /**
         * 视频开始正常显示。
         */
        const val MEDIA_INFO_VIDEO_RENDERING_START: Int = 3

        /**
         * 视频跟踪缓慢。
         */
        const val MEDIA_INFO_VIDEO_TRACK_LAGGING: Int = 700

        /**
         * 开始缓冲视频数据。这意味着视频会延迟播放。
         */
        const val MEDIA_INFO_BUFFERING_START: Int = 701

        /**
         * 完成缓冲视频数据。这意味着视频会从中断的地方继续播放。
         */
        const val MEDIA_INFO_BUFFERING_END: Int = 702

        /**
         * 显示媒体的"网络带宽"的临时下载速度。
         */
        const val MEDIA_INFO_NETWORK_BANDWIDTH: Int = 703

        /**
         * 媒体交错存储不当。
         */
        const val MEDIA_INFO_BAD_INTERLEAVING: Int = 800

        /**
         * 媒体不是一个可以寻找的源。例如，直接流。
         */
        const val MEDIA_INFO_NOT_SEEKABLE: Int = 801

        /**
         * 元数据收集更新。例如，现场流媒体。
         */
        const val MEDIA_INFO_METADATA_UPDATE: Int = 802

        /**
         * 不支持的字幕。
         */
        const val MEDIA_INFO_UNSUPPORTED_SUBTITLE: Int = 901

        /**
         * 读取字幕媒体时提取字幕超时。
         */
        const val MEDIA_INFO_SUBTITLE_TIMED_OUT: Int = 902

        /**
         * 视频旋转方向改变。
         */
        const val MEDIA_INFO_VIDEO_ROTATION_CHANGED: Int = 10001

        /**
         * 音频开始正常播放。
         */
        const val MEDIA_INFO_AUDIO_RENDERING_START: Int = 10002

        /**
         * 音频开始解码。
         */
        const val MEDIA_INFO_AUDIO_DECODED_START: Int = 10003

        /**
         * 视频开始解码。
         */
        const val MEDIA_INFO_VIDEO_DECODED_START: Int = 10004

        /**
         * 打开数据源。
         */
        const val MEDIA_INFO_OPEN_INPUT: Int = 10005

        /**
         * 已解析并提取媒体的流信息。
         */
        const val MEDIA_INFO_FIND_STREAM_INFO: Int = 10006

        /**
         * 已打开相应的解码组件。
         */
        const val MEDIA_INFO_COMPONENT_OPEN: Int = 10007

        /**
         * 视频在完成 seek 操作后正常播放。
         */
        const val MEDIA_INFO_VIDEO_SEEK_RENDERING_START: Int = 10008

        /**
         * 音频在完成 seek 操作后正常播放。
         */
        const val MEDIA_INFO_AUDIO_SEEK_RENDERING_START: Int = 10009

        /**
         * 作为下一个播放器开始播放。
         */
        const val MEDIA_INFO_STARTED_AS_NEXT: Int = 2

        /**
         * 完成精度 seek 操作。
         */
        const val MEDIA_INFO_MEDIA_ACCURATE_SEEK_COMPLETE: Int = 10100
    }
}
