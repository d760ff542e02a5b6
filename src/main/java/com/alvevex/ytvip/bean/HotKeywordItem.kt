/*
 * One hot keyword entry with display text, image, ordering, top flag and platform list; every
 * field is nullable.
 */
package com.alvevex.ytvip.bean

data class HotKeywordItem(
    val name: String?,
    val subtitle: String?,
    val tp: Int?,
    val args: String?,
    val image: String?,
    val order: Int?,
    val uuid: String?,
    val platforms: List<Int>?,
    val year: String?,
    val is_top: Boolean?,
    val add_time: String?
)
