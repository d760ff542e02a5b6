package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * word 课程提醒
 */
data class RemindSetBean(
        @SerializedName("jump_wx_public")
        val jumpWxPublic: Boolean? = null,
        @SerializedName("barcode")
        val barcode: String? = null
)
