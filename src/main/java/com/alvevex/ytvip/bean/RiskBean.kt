/*
 * Immutable value pairing a non-null title with an integer risk_level.
 */
package com.alvevex.ytvip.bean

data class RiskBean(
    val title: String,
    val risk_level: Int
)
