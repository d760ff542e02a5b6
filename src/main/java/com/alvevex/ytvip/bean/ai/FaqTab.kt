/*
 * Pairs each Q&A tab's display title with the string code sent to the server.
 */
package com.alvevex.ytvip.bean.ai

enum class FaqTab(val title: String, val serverValue: String) {
    Normal("老师答疑", "1"),
    PureAi("研小梦答疑", "2")
}
