/*
 * Immutable value holding a title and content text, either possibly null.
 */
package com.alvevex.ytvip.bean

data class Rules(
    val title: String?,
    val content: String?
)
