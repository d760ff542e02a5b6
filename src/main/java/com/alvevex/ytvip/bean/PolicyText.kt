/*
 * Serializable holder for a named text entry with an icon and wxCode; every field may be null.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

data class PolicyText(
    val name: String?,
    val icon: String?,
    val text: String?,
    val wxCode: String?
) : Serializable
