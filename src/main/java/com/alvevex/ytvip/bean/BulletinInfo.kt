/*
 * Gson maps snake_case JSON keys onto nullable fields: unread count, popup flag, detail.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class BulletinInfo(
        @SerializedName("unread_count") val unreadCount: Int?,
        @SerializedName("is_popup") val isPopup: Boolean?,
        @SerializedName("detail") val detail: MessageInfo?
)
