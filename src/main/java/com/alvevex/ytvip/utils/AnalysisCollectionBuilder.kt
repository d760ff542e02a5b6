/*
 * Builds the route for viewing the analysis of a collected question: start fills the path and
 * query params of the shared exam route builder, and the inherited go then opens it.
 */
package com.alvevex.ytvip.utils

import android.content.Context

class AnalysisCollectionBuilder(context: Context) : BaseExamRouteBuilder(context, BizScene.COLLECTION_ANALYSIS, "") {
    fun start(
        questionIndex: String,
        subjectCode: String,
        myDeliveryId: String? = null,
        source: String? = null,
    ): AnalysisCollectionBuilder {
        path = "/specific-view-analysis"
        // Null values may be stored here because go leaves null or empty params out of the URL.
        params["my_delivery_id"] = myDeliveryId
        params["question_index"] = questionIndex
        params["subject_code"] = subjectCode
        params["source"] = source
        return this
    }
}
