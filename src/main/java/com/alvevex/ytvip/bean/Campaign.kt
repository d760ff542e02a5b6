/*
 * Nullable raw and display variants of title and start/end times; reward_id defaults to 0.
 */
package com.alvevex.ytvip.bean

data class Campaign(
    val id: Int?,
    val title: String?,
    val display_title: String?,
    val describe: String?,
    val start_time: String?,
    val end_time: String?,
    val display_start_time: String?,
    val display_end_time: String?,
    val reward_id: Int = 0
)
