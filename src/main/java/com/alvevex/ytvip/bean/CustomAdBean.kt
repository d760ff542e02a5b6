/*
 * Describes one advert: id is required, redirectTp defaults to 0, and every other field may be
 * null.
 */
package com.alvevex.ytvip.bean

data class CustomAdBean(
    val id: Int,
    val startTime: String?,
    val endTime: String?,
    val imageUrl: String?,
    val redirectTp: Int = 0,
    val redirectArgs: String?,
    val icon: String?,
    val userGroup: Int?,
    val showType: Int?,
    val title: String?,
)
