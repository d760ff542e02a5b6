package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcelable
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Description: 媒体资源实体，用于标识播放器的播放媒体
 */
sealed class PLVMediaResource : Parcelable {

    /**
     * Zero means no subclass writes file descriptors into its parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The JvmStatic and JvmOverloads factories give Java callers static methods with the optional
     * arguments left out; the builder form is meant for Kotlin.
     */
    companion object {

        /**
         * 创建 Url 媒体资源实体
         *
         * @param url 资源地址
         * @param headers 请求头
         */
        @JvmStatic
        @JvmOverloads
        fun url(url: String, headers: Map<String, String>? = null) = PLVUrlMediaResource(url, headers)

        /**
         * 创建 点播 媒体资源实体
         */
        fun vod(block: PLVVodMediaResource.Builder.() -> Unit) = PLVVodMediaResource.build(block)

        /**
         * 创建点播媒体资源实体
         *
         * @param videoId 视频 id
         * @param authentication 验证令牌
         * @param viewerParam 观众参数配置实体
         * @param localVideoSearchPaths 视频本地播放地址
         */
        @JvmStatic
        @JvmOverloads
        fun vod(
            videoId: String,
            authentication: PLVVodAuthentication,
            viewerParam: PLVViewerParam,
            localVideoSearchPaths: List<String> = emptyList()
        ) = PLVVodMediaResource(videoId, authentication, viewerParam, localVideoSearchPaths)

    }
}
