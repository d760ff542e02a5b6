package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播回放媒体资源（本 SDK 尚无直播回放播放器）
 */
data class PLVLivePlaybackMediaResource(
    val channelId: String
) : PLVMediaResource() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
    }

    companion object CREATOR : Parcelable.Creator<PLVLivePlaybackMediaResource> {
        override fun createFromParcel(parcel: Parcel): PLVLivePlaybackMediaResource =
            PLVLivePlaybackMediaResource(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<PLVLivePlaybackMediaResource?> = arrayOfNulls(size)
    }
}
