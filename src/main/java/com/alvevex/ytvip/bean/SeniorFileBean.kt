/*
 * Immutable record holding an id, an integer fileType, a title and description text.
 */
package com.alvevex.ytvip.bean

data class SeniorFileBean(
    val id: Int,
    val fileType: Int,
    val title: String,
    val description: String
)
