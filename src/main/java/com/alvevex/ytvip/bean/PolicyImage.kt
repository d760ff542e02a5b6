/*
 * Serializable holder for a named image with its width, height and button text; every field may be
 * null.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

data class PolicyImage(
    val name: String?,
    val image: String?,
    val width: Int?,
    val height: Int?,
    val buttonText: String?
) : Serializable
