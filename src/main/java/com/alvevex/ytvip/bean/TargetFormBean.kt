/*
 * Form step record; maxSelectCount defaults to 1 and detail must be a non-null list.
 */
package com.alvevex.ytvip.bean

data class TargetFormBean(
    val id: Int,
    val code: String?,
    val title: String?,
    val step: Int,
    val maxSelectCount: Int = 1,
    val bubbleIconPath: String?,
    val detail: List<TargetFormDetail>,
)
