package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * 是否可查看报告
 */
data class WordViewReportBean(
    @SerializedName("view_report")
    val viewReport: Boolean? = null
)
