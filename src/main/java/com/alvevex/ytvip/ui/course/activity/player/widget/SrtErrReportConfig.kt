/*
 * Default texts, error types, input limit and grid column count for the subtitle error report
 * form.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

/**
 * 字幕报错配置数据类
 */
data class SrtErrReportConfig(
    val title: String = "字幕报错",
    val subtitle: String = "提交字幕问题，我们会尽快为你处理~",
    val errorTypes: List<ErrorTypeItem> = TextErrorType.values().map {
        /**
         * Produces one ErrorTypeItem per TextErrorType constant, in declaration order.
         */
        ErrorTypeItem(it.code, it.displayName)
    },
    val maxInputLength: Int = 50,
    val inputHint: String = "请描述具体问题",
    val spanCount: Int = 3,
    val contentRequired: Boolean = true  // 上报内容默认必填
)
