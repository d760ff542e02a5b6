/*
 * Holds one sub-category parsed by Gson, with its description, id and name and the
 * WritingFrameworkDetail templates listed under it.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class WritingFrameworkList(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sub_category_id")
    val subCategoryId: String? = null,
    @SerializedName("sub_category_name")
    val subCategoryName: String? = null,
    @SerializedName("template_list")
    val templateList: List<WritingFrameworkDetail>? = null
)
