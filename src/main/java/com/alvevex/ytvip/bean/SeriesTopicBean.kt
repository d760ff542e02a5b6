/*
 * Record of one topic within a series; every field is nullable and may be absent.
 */
package com.alvevex.ytvip.bean

data class SeriesTopicBean(
    val topic_id: Int?,
    val topic_name: String?,
    val order_seq: Int?,
    val series_uuid: String?
)
