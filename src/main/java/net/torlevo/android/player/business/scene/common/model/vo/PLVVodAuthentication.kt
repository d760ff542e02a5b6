package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * The account a VOD video belongs to, and the secret its requests are signed with.
 */
sealed class PLVVodAuthentication : Parcelable {

    abstract val secretKey: String

    /**
     * The main account's user id, or the child account's app id.
     */
    abstract val userIdOrAppId: String

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PLVVodAuthentication> {
        private const val TYPE_MAIN = 0
        private const val TYPE_CHILD = 1

        override fun createFromParcel(parcel: Parcel): PLVVodAuthentication {
            val type = parcel.readInt()
            val id = parcel.readString().orEmpty()
            val secretKey = parcel.readString().orEmpty()
            return if (type == TYPE_CHILD) {
                PLVVodChildAccountAuthentication(id, secretKey)
            } else {
                PLVVodMainAccountAuthentication(id, secretKey)
            }
        }

        override fun newArray(size: Int): Array<PLVVodAuthentication?> = arrayOfNulls(size)

        internal fun write(authentication: PLVVodAuthentication, parcel: Parcel) {
            parcel.writeInt(if (authentication is PLVVodChildAccountAuthentication) TYPE_CHILD else TYPE_MAIN)
            parcel.writeString(authentication.userIdOrAppId)
            parcel.writeString(authentication.secretKey)
        }
    }
}

/**
 * 主账号验证：用户 id 与 secretKey
 */
data class PLVVodMainAccountAuthentication(
    val userId: String,
    override val secretKey: String
) : PLVVodAuthentication() {

    override val userIdOrAppId: String
        get() = userId

    override fun writeToParcel(parcel: Parcel, flags: Int) = write(this, parcel)
}

/**
 * 子账号验证：应用 id 与 secretKey
 */
data class PLVVodChildAccountAuthentication(
    val appId: String,
    override val secretKey: String
) : PLVVodAuthentication() {

    override val userIdOrAppId: String
        get() = appId

    override fun writeToParcel(parcel: Parcel, flags: Int) = write(this, parcel)
}
