/*
 * Holds finished and total counts and derives a floored completion percentage.
 */
package com.alvevex.ytvip.bean

import kotlin.math.floor

data class EngSentenceInfo(
    val finished: Int?,
    val total: Int?
) {
    /**
     * Null when either count is null or total is zero; for example, 1 of 3 gives 33.0.
     */
    val percent: Float?
        get() = if (finished == null || total == null || total == 0) null
        else floor(100f * finished / total)
}
