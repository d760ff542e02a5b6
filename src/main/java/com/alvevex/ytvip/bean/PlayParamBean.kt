/*
 * Groups four nullable string ids; unlike PlanData and PlanResult, it is not Serializable.
 */
package com.alvevex.ytvip.bean

data class PlayParamBean(
    val myDeliveryId: String?,
    val deliveryOutlineId: String?,
    val stageId: String?,
    val courseSectionId: String?
)
