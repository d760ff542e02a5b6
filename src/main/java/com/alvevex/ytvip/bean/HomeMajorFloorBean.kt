/*
 * Describes a home floor; children nest recursively, default to empty, and selection is mutable,
 * starting false.
 */
package com.alvevex.ytvip.bean

data class HomeMajorFloorBean(
    val id: Int,
    val floorName: String,
    val floorMold: String,
    val redirectTp: Int,
    val redirectArgs: String,
    val sortNumber: Int,
    val children: List<HomeMajorFloorBean> = arrayListOf(),
    var isSelected: Boolean = false
)
