/*
 * Holds a shared mission's name, date, image, motto and day counts, all nullable.
 */
package com.alvevex.ytvip.bean

data class MissionShareInfo(
        val accumulate_days: Int?,
        val date: String?,
        val image: String?,
        val motto: String?,
        val name: String?,
        val series_days: Int?
)
