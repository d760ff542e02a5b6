/*
 * Parses a tab title and its categories from JSON; each category carries an id, a name, a default
 * flag and a content flag.
 */
package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName

data class TabResponse(
        @SerializedName("title") val title: String? = null,
        @SerializedName("categorys") val categorys: List<Category>? = null
) {
    /**
     * isDefault and hasContent are nullable Booleans, so an absent key gives null rather than
     * false.
     */
    data class Category(
            @SerializedName("category_id") val categoryId: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("is_default") val isDefault: Boolean? = null,
            @SerializedName("has_content") val hasContent: Boolean? = null
    )
}
