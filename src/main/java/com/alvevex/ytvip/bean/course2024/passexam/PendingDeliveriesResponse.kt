/*
 * Reply listing pending deliveries as strings, defaulting to an empty list when built without
 * arguments.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class PendingDeliveriesResponse(
    @SerializedName("pending_my_deliveries") val pendingMyDeliveries: List<String> = emptyList()
)
