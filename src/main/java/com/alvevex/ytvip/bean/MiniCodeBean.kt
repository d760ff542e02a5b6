/*
 * Pairs a code string with an appId; either may be null.
 */
package com.alvevex.ytvip.bean

data class MiniCodeBean(
    val code: String?,
    val appId: String?
)
