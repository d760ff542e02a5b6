/*
 * Holds one non-null aggregate id read from JSON key aggregate_id.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class AggregationDetail(
    @SerializedName("aggregate_id")
    val aggregateId: String
)
