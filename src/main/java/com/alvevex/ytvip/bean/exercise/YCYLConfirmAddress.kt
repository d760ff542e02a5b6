/*
 * Parses a course's delivery address and delivery id, which sit under the ycyl_course key.
 */
package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.AddressBean

data class YCYLConfirmAddress(

        @SerializedName("ycyl_course") val ycyl_course: CourseInfo) {
    /**
     * Gson can still set these non-null fields to null when their keys are missing.
     */
    data class CourseInfo(
            @SerializedName("address") val address: AddressBean.ResultsBean,
            @SerializedName("my_delivery_id") val myDeliveryId: String
    )
}
