/*
 * Record of an index_id and index_name paired with an integer redirect_type.
 */
package com.alvevex.ytvip.bean

data class SubmitYearMajorBean(
    val index_id: Int,
    val index_name: String,
    val redirect_type: Int
)
