package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * 重学的bookbean
 */
data class RelearnBookBean(
        @SerializedName("group_id")
        val groupId: String? = null,
        @SerializedName("daily_id")
        val dailyId: String? = null,
        @SerializedName("book_id")
        val bookId: String? = null,
        @SerializedName("is_configured")
        val isConfigured: Int? = null,
        @SerializedName("need_preview")
        val needPreview: Boolean? = null
)
