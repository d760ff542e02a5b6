/*
 * Gson model with one nullable string per layout variant, named by device (pad, pc, app) and form
 * (landscape five, seven or full, or vertical full); any key absent from the JSON stays null.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class GraduateProcessResponse(
    @SerializedName("pad_landscape_five")
    val padLandscapeFive: String? = null,

    @SerializedName("pad_landscape_full")
    val padLandscapeFull: String? = null,

    @SerializedName("pad_landscape_seven")
    val padLandscapeSeven: String? = null,

    @SerializedName("pad_vertical_full")
    val padVerticalFull: String? = null,

    @SerializedName("pc_full")
    val pcFull: String? = null,

    @SerializedName("app_full")
    val appFull: String? = null,
)
