/*
 * Maps snake_case JSON keys via Gson to a nullable recite-book group, daily id and preview flag.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class ReciteBookAntherMode(
    @SerializedName("group_id")
    val groupId: Int?=null,
    @SerializedName("daily_id")
    val daily_Id: Int?=null,
    @SerializedName("need_preview")
    val needPreview: Boolean?=null,
)
