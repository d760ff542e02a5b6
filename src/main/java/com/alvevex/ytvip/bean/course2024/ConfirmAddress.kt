/*
 * Holds a course uuid and its confirmed address for Gson serialization.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.AddressBean

/**
 * Private fields: callers can build instances but not read them.
 */
data class ConfirmAddress(
    @SerializedName("mycourse_uuid")
    private val myCourseUuid: String? = null,
    @SerializedName("confirm_address")
    private val confirmAddress: AddressBean.ResultsBean? = null,
)
