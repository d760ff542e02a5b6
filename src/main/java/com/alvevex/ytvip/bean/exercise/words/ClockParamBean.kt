/*
 * Holds the two activity IDs under the keys ClockInText uses, and either may be null.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

data class ClockParamBean(
    @SerializedName("configuration_id")
    val configurationId :Int? = null,
    @SerializedName("common_activity_id")
    val commonActivityId :Int? =null
)
