/*
 * Gson-mapped triple of delivery, outline and section ids; the properties are private, so outside
 * code sees them only through Gson and the generated equals, hashCode and toString.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class CourseSectionCollection(
    @SerializedName("my_delivery_id")
    private val myDeliveryId: String,
    @SerializedName("delivery_outline_id")
    private val deliveryOutlineId: String,
    @SerializedName("course_section_id")
    private val courseSectionId: String,
)
