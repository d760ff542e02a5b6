package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * One notification switch. type 1 is the global switch and is shown with the main row layout.
 */
data class SettingMsgBean(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("group_name") val group_name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val sub_title: String? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean = false
) : MultiItemEntity {
    override val itemType: Int
        get() = if (type == 1) 1 else 0
}
