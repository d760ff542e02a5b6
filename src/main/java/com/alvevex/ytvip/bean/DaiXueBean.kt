/*
 * Holds one named, numbered group with an optional list of item entries.
 */
package com.alvevex.ytvip.bean

data class DaiXueBean(
    val id: Int,
    val name: String?,
    val number: String?,
    val detail: List<DaiXueItemBean>?
)
