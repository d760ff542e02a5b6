/*
 * Gson model that splits quiz items into three lists by state: not started, in progress ("ing")
 * and closed. The lists are non-null in Kotlin, yet Gson can leave one null when its key is
 * missing.
 */
package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName

data class ListResponse(
        @SerializedName("not_started")
        val notStarted: List<QuizItem>, // 未开始 not_started
        @SerializedName("ing")
        val ing: List<QuizItem>,  // 进行中  ing
        @SerializedName("closed")
        val closed: List<QuizItem>  // 已结束 closed

)
