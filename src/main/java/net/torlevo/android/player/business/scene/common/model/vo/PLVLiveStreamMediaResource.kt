package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播流媒体资源（本 SDK 尚无直播流播放器）
 */
data class PLVLiveStreamMediaResource(
    val channelId: String
) : PLVMediaResource() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
    }

    companion object CREATOR : Parcelable.Creator<PLVLiveStreamMediaResource> {
        override fun createFromParcel(parcel: Parcel): PLVLiveStreamMediaResource =
            PLVLiveStreamMediaResource(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<PLVLiveStreamMediaResource?> = arrayOfNulls(size)
    }
}
