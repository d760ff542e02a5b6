/*
 * Request body pairing one my_delivery_id with a list of SwitchDetail entries, each naming a
 * delivery outline id and its outline number.
 */
package com.alvevex.ytvip.bean.body

import com.google.gson.annotations.SerializedName

data class SwitchOutlineBody (
    @SerializedName(value = "my_delivery_id") val myDeliveryId: String?,
    @SerializedName(value = "switch_detail") val switchDetail: List<SwitchDetail>?
) {

    data class SwitchDetail(
        //投放id
        @SerializedName(value = "delivery_outline_id") val deliveryOutlineId: String?,
        //大纲号
        @SerializedName(value = "outline_number") val outlineNumber: String?

    )
}
