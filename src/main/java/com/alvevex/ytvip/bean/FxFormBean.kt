/*
 * Pairs a nullable list of FxQuestionBean with a nullable redirectUrl.
 */
package com.alvevex.ytvip.bean

data class FxFormBean(
    val fengXueFisherQuestionList: List<FxQuestionBean>?,
    val redirectUrl: String?,
)
