/*
 * Holds a named, coded entry that nests child entries of the same type as a tree; only isSelected
 * can be reassigned.
 */
package com.alvevex.ytvip.bean

data class HomeFloorBean(
    val uuid: String,
    val name: String,
    val order: Int? = null,
    val code: String,
    val is_show: Boolean,
    val children: MutableList<HomeFloorBean> = mutableListOf(),
    var isSelected: Boolean = false
)
