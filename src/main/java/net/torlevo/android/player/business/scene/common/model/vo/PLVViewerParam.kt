package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * The viewer watching, as reported in the view logs; viewLogParam3 to 5 are free fields of the account's view log.
 */
data class PLVViewerParam(
    val viewerId: String? = null,
    val viewerName: String? = null,
    val viewerAvatar: String? = null,
    val viewLogParam3: String? = null,
    val viewLogParam4: String? = null,
    val viewLogParam5: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viewerId)
        parcel.writeString(viewerName)
        parcel.writeString(viewerAvatar)
        parcel.writeString(viewLogParam3)
        parcel.writeString(viewLogParam4)
        parcel.writeString(viewLogParam5)
    }

    companion object CREATOR : Parcelable.Creator<PLVViewerParam> {
        override fun createFromParcel(parcel: Parcel): PLVViewerParam = PLVViewerParam(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<PLVViewerParam?> = arrayOfNulls(size)
    }
}
