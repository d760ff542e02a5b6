/*
 * Gson-parsed title entry; fields without annotations map by their exact names, so their
 * snake_case spelling must match the JSON keys.
 */
package com.alvevex.ytvip.bean.collection

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TitleBean(
    val name: String?,
    val id: String?,
    val state: Boolean?,
    val activity_id: String?,
    val is_unlocked: Boolean?,
    val unlock_num: Int?,
    val jump_url: String?,
    val redirect_url: String?,
    @SerializedName("core_courses")
    val coreCourses: List<CollectionCoreCourse>? = null,
) : Serializable {
}
