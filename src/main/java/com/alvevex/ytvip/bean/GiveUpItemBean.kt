/*
 * Holds one selectable give-up option and its redirect.
 */
package com.alvevex.ytvip.bean

/**
 * isSelect is the only mutable field and starts false.
 */
data class GiveUpItemBean(
    val type: Int?,
    val title: String?,
    var isSelect: Boolean = false,
    val code: String?,
    val redirect_type: Int?,
    val redirect_args: String?
)
