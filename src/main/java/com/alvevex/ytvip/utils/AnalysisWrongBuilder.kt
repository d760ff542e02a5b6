/*
 * Opens the same analysis route as the collection builder, but under the error-analysis scene and
 * with an extra wrong_time value; call start before go so that the path is set.
 */
package com.alvevex.ytvip.utils

import android.content.Context

class AnalysisWrongBuilder(context: Context) :
    BaseExamRouteBuilder(context, BizScene.ERROR_ANALYSIS, "") {
    fun start(
        questionIndex: String,
        subjectCode: String,
        myDeliveryId: String? = null,
        source: String? = null,
        wrongTime: String? = null,
    ): AnalysisWrongBuilder {
        path = "/specific-view-analysis"
        params["my_delivery_id"] = myDeliveryId
        params["question_index"] = questionIndex
        params["subject_code"] = subjectCode
        params["source"] = source
        // A null wrongTime is left out of the query by go.
        params["wrong_time"] = wrongTime
        return this
    }
}
