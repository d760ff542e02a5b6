/*
 * Holds sales data that Gson fills from JSON, with each SerializedName mapping a snake_case key to
 * a property. Every property is nullable, so any key missing from the JSON leaves its property
 * null. Callers must check each level before reading deeper.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * 销售信息
 */
data class SaleInfo(
    @SerializedName("premium_course")
    val premiumCourse: PremiumCourse?,

    @SerializedName("ycyl_course")
    val ycylCourse: YcylCourse?
) {
    /**
     * Groups the course fields with a nested address and order record, and either record may be
     * null while the course fields are present.
     */
    data class YcylCourse(
        @SerializedName("address") val address: Address?,
        @SerializedName("code") val code: String?,
        @SerializedName("course_name") val courseName: String?,
        @SerializedName("order_info") val orderInfo: OrderInfo?,
        @SerializedName("s") val s: String?,
        @SerializedName("status") val status: Int?
    ) {
        /**
         * Keeps each address part as a separate string; nothing here joins or checks them.
         */
        data class Address(
            @SerializedName("city") val city: String?,
            @SerializedName("district") val district: String?,
            @SerializedName("location") val location: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("phone") val phone: String?,
            @SerializedName("province") val province: String?
        )

        /**
         * Keeps the order and product identifiers as strings, not numbers.
         */
        data class OrderInfo(
            @SerializedName("order_number") val orderNumber: String?,
            @SerializedName("product_name") val productName: String?,
            @SerializedName("product_number") val productNumber: String?
        )
    }

    /**
     * Holds only a course number and a numeric status.
     */
    data class PremiumCourse(
        @SerializedName("course_no") val courseNo: String?,
        @SerializedName("status") val status: Int?
    )
}
