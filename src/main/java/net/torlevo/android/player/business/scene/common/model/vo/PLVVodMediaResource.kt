package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 点播媒体资源：视频 id、所属账号验证、观众参数，以及查找本地已下载视频的目录
 */
data class PLVVodMediaResource(
    val videoId: String,
    val authentication: PLVVodAuthentication,
    val viewerParam: PLVViewerParam,
    val localVideoSearchPaths: List<String> = emptyList()
) : PLVMediaResource() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        authentication.writeToParcel(parcel, flags)
        viewerParam.writeToParcel(parcel, flags)
        parcel.writeStringList(localVideoSearchPaths)
    }

    class Builder {
        var videoId: String? = null
        var authentication: PLVVodAuthentication? = null
        var viewerParam: PLVViewerParam = PLVViewerParam()
        var localVideoSearchPaths: List<String> = emptyList()

        fun build(): PLVVodMediaResource = PLVVodMediaResource(
            videoId = requireNotNull(videoId) { "videoId is required" },
            authentication = requireNotNull(authentication) { "authentication is required" },
            viewerParam = viewerParam,
            localVideoSearchPaths = localVideoSearchPaths
        )
    }

    companion object CREATOR : Parcelable.Creator<PLVVodMediaResource> {

        fun build(block: Builder.() -> Unit): PLVVodMediaResource = Builder().apply(block).build()

        override fun createFromParcel(parcel: Parcel): PLVVodMediaResource = PLVVodMediaResource(
            videoId = parcel.readString().orEmpty(),
            authentication = PLVVodAuthentication.createFromParcel(parcel),
            viewerParam = PLVViewerParam.createFromParcel(parcel),
            localVideoSearchPaths = parcel.createStringArrayList().orEmpty()
        )

        override fun newArray(size: Int): Array<PLVVodMediaResource?> = arrayOfNulls(size)
    }
}
