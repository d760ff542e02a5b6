/*
 * Industry categories; Gson maps each SerializedName string to its constant, and a JSON value
 * matching none deserializes to null.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

enum class Industry {
    @SerializedName("graduate_exam")
    GRADUATE_EXAM,

    @SerializedName("workplace")
    WORKPLACE,

    @SerializedName("sun_civil_servant")
    SUN_CIVIL_SERVANT,

    @SerializedName("overseas_education")
    OVERSEAS_EDUCATION,

    @SerializedName("paper")
    PAPER,

    @SerializedName("graduate_recommend")
    GRADUATE_RECOMMEND
}
