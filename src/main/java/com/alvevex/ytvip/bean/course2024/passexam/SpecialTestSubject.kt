/*
 * Holds one subject option that Gson reads from JSON: a value and label pair plus sp_id,
 * curric_sys_id (kept as sysId) and year. It is Serializable so it can be passed through Java
 * serialization.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialTestSubject(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("sp_id")
    val spId: String? = null,
    @SerializedName("curric_sys_id")
    val sysId: String? = null,
    @SerializedName("year")
    val year: Int? = null,
):Serializable
