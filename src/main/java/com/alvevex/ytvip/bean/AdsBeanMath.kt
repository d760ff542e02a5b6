package com.alvevex.ytvip.bean

/**
 * Ad of the maths video outline page: head_image is the top banner, image the bottom one.
 */
data class AdsBeanMath(
    val image: String? = null,
    val head_image: String? = null,
    val redirect_tp: Int = 0,
    val redirect_args: String? = null
)
