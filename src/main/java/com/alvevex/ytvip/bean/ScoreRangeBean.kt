/*
 * Immutable record of area, school level, and nullable low and high bounds.
 */
package com.alvevex.ytvip.bean

data class ScoreRangeBean(
    val area: String?,
    val schoolLevel: String?,
    val lowScore: Int?,
    val highScore: Int?
)
