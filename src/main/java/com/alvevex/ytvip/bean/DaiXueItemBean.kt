/*
 * Holds one item with an integer id, integer event and optional image.
 */
package com.alvevex.ytvip.bean

data class DaiXueItemBean(
    val id: Int,
    val event: Int,
    val image: String?
)
