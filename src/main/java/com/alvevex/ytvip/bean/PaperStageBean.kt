/*
 * Holds one paper record read from JSON, with every property nullable. Each @SerializedName maps a
 * snake_case key such as quiz_id onto a camelCase property.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class PaperStageBean(
    @SerializedName("intid") val intid: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("quiz_id") val quizId: String?,
    @SerializedName("quiz_title") val quizTitle: String?,
    @SerializedName("size") val size: Long?,
    @SerializedName("url") val url: String?,
    @SerializedName("uuid") val uuid: String?
)
