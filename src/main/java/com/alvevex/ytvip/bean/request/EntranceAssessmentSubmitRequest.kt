/*
 * Assessment submission of delivery id, intid and answers, held in private fields that outside
 * code cannot read.
 */
package com.alvevex.ytvip.bean.request

data class EntranceAssessmentSubmitRequest(
    private val my_delivery_id: String? = null,
    private val intid: String? = null,
    private val answer: List<Any>? = null
)
