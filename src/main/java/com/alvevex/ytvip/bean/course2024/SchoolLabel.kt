/*
 * Gson-mapped school option with label, value, logo and level fields, each defaulting to null;
 * isNoSchool detects the placeholder entry.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class SchoolLabel(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("level_label")
    val levelLabel: String? = null
) {
    // 检查是否无学校
    fun isNoSchool(): Boolean {
        // True only when both fields equal "暂无"; a null or different label or value returns false.
        return label == "暂无" && value == "暂无"
    }
}
