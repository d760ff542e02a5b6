/*
 * Holds one optional EntranceAssessmentBean, next, which defaults to null when omitted.
 */
package com.alvevex.ytvip.bean

data class EntranceAssessmentSubmitBean(
    val next: EntranceAssessmentBean? = null
) {
}
