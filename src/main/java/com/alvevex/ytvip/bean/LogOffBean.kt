/*
 * Holds five read-only nullable Int fields, compared by value as a data class.
 */
package com.alvevex.ytvip.bean

data class LogOffBean(
    val course_count: Int?,
    val refunding_count: Int?,
    val exchange_count: Int?,
    val deposit_count: Int?,
    val reward: Int?
)
