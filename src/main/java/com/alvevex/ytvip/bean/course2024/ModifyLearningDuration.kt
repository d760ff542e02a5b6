/*
 * Request body for learning durations; its fields are private, so they are only reached through
 * Gson serialization and data-class methods.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class ModifyLearningDuration(
    @SerializedName("my_delivery_id")
    private val deliveryId: String? = null,
    @SerializedName("duration_list")
    private val durationList: List<Int>? = null,
    @SerializedName("subject_code")
    private val subjectCode: String? = null
)
