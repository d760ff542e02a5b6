/*
 * Holds one question with nullable fields and option list, plus a non-null enabled flag.
 */
package com.alvevex.ytvip.bean

data class FxQuestionBean(
    val id: Int?,
    val title: String?,
    val type: String?,
    val options: List<FxOptionBean>?,
    val effectiveDate: String?,
    val expiryDate: String?,
    val version: Int?,
    val enabled: Boolean
)
