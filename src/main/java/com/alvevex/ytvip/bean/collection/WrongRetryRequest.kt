/*
 * Request payload without SerializedName annotations, so its snake_case property names are the
 * field names written when serialized.
 */
package com.alvevex.ytvip.bean.collection

data class WrongRetryRequest(
    val auto_remove_from_collection: Boolean,
    val cnt: Int,
    val sources: List<String>,
    val subject_code: String?,
    val wrong_times: List<String>
)
