/*
 * Holds one category's hot keywords alongside its name and id; every field is nullable.
 */
package com.alvevex.ytvip.bean

data class  HotKeywordCategoryBean (
    val category: String?,
    val category_id: String?,
    val keywords: List<HotKeywordItem>?
)
