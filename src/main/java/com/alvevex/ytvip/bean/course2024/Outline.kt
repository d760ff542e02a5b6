package com.alvevex.ytvip.bean.course2024

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Stage entry of an outline; children stay raw JsonObject, so each child's fields are read by the
 * caller, not mapped here.
 */
data class Outline(
    @SerializedName("stage_id")
    val stageId: String? = null,
    @SerializedName("stage_name")
    val stageName: String? = null,
    @SerializedName("children")
    val children: MutableList<JsonObject>? = null,
) : Serializable
