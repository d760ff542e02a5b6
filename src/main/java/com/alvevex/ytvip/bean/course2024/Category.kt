/*
 * Carries a category key and a display name from JSON, and exposes them through the adapter's
 * ISelect interface so a selection list can show them.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectKTAdapter

data class Category(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("name")
    val name: String? = null
) : SelectSubjectKTAdapter.ISelect {
    /**
     * Gives the display name, which is null when the JSON omits it.
     */
    override fun getSelectName(): String? {
        return name
    }

    /**
     * The category key, not the name, serves as the selection id.
     */
    override fun id(): String? {
        return category
    }
}
