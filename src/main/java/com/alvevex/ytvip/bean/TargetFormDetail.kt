/*
 * Holds one record whose only mutable field, isSelected, also takes part in data-class equality.
 */
package com.alvevex.ytvip.bean

data class TargetFormDetail(
    val id: Int,
    val tutorShipId: Int,
    val parent: Int,
    val step: Int,
    val codeSub: String?,
    val nameSub: String?,
    val value: String?,
    val text: String?,
    val sortNumber: Int,
    var isSelected: Boolean
)
