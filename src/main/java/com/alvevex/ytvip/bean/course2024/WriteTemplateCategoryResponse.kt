/*
 * Gson-mapped response carrying two lists of writing-template categories, large and small, where
 * each category has named subcategories with an optional frequency. list() turns the two lists
 * into display groups with fixed titles, background and pen drawables, and returns only the groups
 * that actually have categories.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.R

/**
 * 写作 - 模板库品类 API 响应
 */
data class WriteTemplateCategoryResponse(
    @SerializedName("large_category_list")
    val largeCategoryList: List<CategoryItem>? = null,
    @SerializedName("small_category_list")
    val smallCategoryList: List<CategoryItem>? = null
) {
    /**
     * One top-level category and its subcategories in children; every field is nullable, so
     * readers must handle missing values.
     */
    data class CategoryItem(
        @SerializedName("top_category_id")
        val topCategoryId: String? = null,
        @SerializedName("top_category_name")
        val topCategoryName: String? = null,
        @SerializedName("children")
        val children: List<Sub>? = null
    ) {
        data class Sub(
            @SerializedName("sub_category_id")
            val subCategoryId: String? = null,
            @SerializedName("sub_category_name")
            val subCategoryName: String? = null,
            @SerializedName("frequency")
            val frequency: Int? = null
        )
    }

    /** 转为列表：大作文、小作文 两大分类，去掉没有子项的分类 */
    fun list(): List<WriteTemplateCategory> {
        // The large list falls back to emptyList() while the small list is passed as is, but the
        // filter below drops both null and empty items alike.
        val list = mutableListOf(
            WriteTemplateCategory(
                title = "大作文",
                bgResId = R.mipmap.bg_write_template_big,
                decorationResId = R.mipmap.ic_pen_green,
                items = largeCategoryList ?: emptyList()
            ),
            WriteTemplateCategory(
                title = "小作文",
                bgResId = R.mipmap.bg_write_template_small,
                decorationResId = R.mipmap.ic_pen_blue,
                items = smallCategoryList
            )
        )
        // Keeps a group only when items is non-null and non-empty; for example, 3 large categories
        // with a null small list give one group, "大作文".
        return list.filter { it.items?.isNotEmpty() == true }
    }

    /**
     * Display group built by list(); bgResId and decorationResId hold R.mipmap drawable ids.
     */
    data class WriteTemplateCategory(
        val title: String? = null,
        val bgResId: Int? = null,
        val decorationResId: Int? = null,
        val items: List<CategoryItem>? = null
    )
}
