package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 媒体地址资源，打开时携带 [headers] 请求头
 */
data class PLVUrlMediaResource(
    val url: String,
    val headers: Map<String, String>? = null
) : PLVMediaResource() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(if (headers == null) -1 else headers.size)
        headers?.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<PLVUrlMediaResource> {
        override fun createFromParcel(parcel: Parcel): PLVUrlMediaResource {
            val url = parcel.readString().orEmpty()
            val size = parcel.readInt()
            val headers = if (size < 0) null else LinkedHashMap<String, String>().apply {
                repeat(size) { put(parcel.readString().orEmpty(), parcel.readString().orEmpty()) }
            }
            return PLVUrlMediaResource(url, headers)
        }

        override fun newArray(size: Int): Array<PLVUrlMediaResource?> = arrayOfNulls(size)
    }
}
