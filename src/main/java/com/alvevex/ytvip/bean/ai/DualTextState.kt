/*
 * Holds an AI reply as thinking text, final text and error text, plus optional thinking start
 * time, end time and status. It derives a combined length, a formatted thinking duration and a
 * status label that embeds that duration.
 */
package com.alvevex.ytvip.bean.ai

import com.alvevex.common.commonutils.TimeUtil

data class DualTextState(
    val thinkingText: String = "",
    val finalText: String = "",
    val errStr: String = "",
    var thinkingTime: Long? = null,
    var thinkingEndTime: Long? = null,
    var thinkingStatus: AiMessageStatus? = null,
) {

    companion object {
        val EMPTY = DualTextState("", "", "")
    }

    // 计算文本总长度
    val length: Int get() {
        return (thinkingText + finalText + errStr).length
    }
    val thinkingTimeStr: String get() {
        // Missing times count as 0 and negatives clamp to 0: start 2000 and end 5000 give 3000,
        // while a start with a null end gives 0.
        return TimeUtil.formatThinkingTime(
            Math.max((thinkingEndTime ?: 0) - (thinkingTime ?: 0), 0L)
        )
    }

    // 根据思考状态生成提示文本
    val thinkingWithStatus: String get() {
        // A null status falls to the in-progress label.
        return when(thinkingStatus) {
            AiMessageStatus.SUCCESS -> "已思考（用时${thinkingTimeStr}）"
            AiMessageStatus.COMPLETE -> "思考已停止"
            else -> "思考中..."
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality ignores thinkingTime and thinkingEndTime, so states that differ only in timing
        // compare equal.
        if (javaClass != other?.javaClass) return false

        other as DualTextState

        if (thinkingText != other.thinkingText) return false
        if (finalText != other.finalText) return false
        if (errStr != other.errStr) return false
        if (thinkingStatus != other.thinkingStatus) return false


        return true
    }

    // 与 equals 一致，不包含思考时间
    override fun hashCode(): Int {
        var result = thinkingText.hashCode()
        result = 31 * result + finalText.hashCode()
        result = 31 * result + errStr.hashCode()
        result = 31 * result + (thinkingStatus?.hashCode() ?: 0)
        return result
    }

}
