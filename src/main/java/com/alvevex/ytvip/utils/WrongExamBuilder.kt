/*
 * Builds the "wrongRetry" route to the specific-test page, with an optional delivery id and
 * subject code as parameters.
 */
package com.alvevex.ytvip.utils

import android.content.Context

/**
 * 错题路由构建类
 */
class WrongExamBuilder(
    context: Context,
    examId: String
) : BaseExamRouteBuilder(context, "wrongRetry", examId) {

    /**
     * 打开错题专项测试
     */
    fun start(
        myDeliveryId: String?=null,
        subjectCode:String?=null
    ): WrongExamBuilder {
        path = "/specific-test"
        params.put("my_delivery_id", myDeliveryId)
        params.put("subject_code", subjectCode)
        return this
    }

}
