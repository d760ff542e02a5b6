/*
 * Gson maps the snake_case JSON keys onto these camelCase properties; every field defaults to
 * null, so the object can be built without arguments.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class ModifyAnswer(

        @SerializedName("my_delivery_id")
        val myDeliveryId: String? = null,

        @SerializedName("intid")
        val intId: String? = null,

        @SerializedName("answer")
        val answer: List<String>? = null
)
