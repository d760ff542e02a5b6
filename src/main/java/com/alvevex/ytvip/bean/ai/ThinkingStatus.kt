/*
 * Two thinking states, a suspend state and an end state.
 */
package com.alvevex.ytvip.bean.ai

// 思考状态枚举
enum class ThinkingStatus {
    think_suspend,
    think_end       // 思考结束
}
