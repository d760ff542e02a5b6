/*
 * Holds five nullable fields and implements Serializable, so instances support Java serialization.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

data class LiveModel(
    val classroom: String?,
    val name: String?,
    val start_time: String?,
    val living_tp: Int?,
    val channel: String?
) : Serializable
