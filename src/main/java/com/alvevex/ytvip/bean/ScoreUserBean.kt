/*
 * Immutable value holding icon, title and subtitle strings, each possibly null.
 */
package com.alvevex.ytvip.bean

data class ScoreUserBean(
    val icon: String?,
    val title: String?,
    val subTitle: String?
)
