/*
 * Serializable record of a video_category plus an optional record_model and live_model, both
 * defaulting to null.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

data class SmallWindowLiteBean(
    val video_category: Int,
    val record_model: RecordModelLite? = null,
    val live_model: LiveModel? = null,
) : Serializable
