/*
 * Carries the single value cts from a play-progress reply, null when absent.
 */
package com.easefun.polyvsdk.net.api.vo

data class PLVPlayProgressResponseVO(
    val cts: Long?
)
