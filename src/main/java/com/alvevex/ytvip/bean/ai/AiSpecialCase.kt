/*
 * Special conditions of an AI chat that need their own handling.
 */
package com.alvevex.ytvip.bean.ai

enum class AiSpecialCase {

    // 转人工
    TRANSFER_TO_HUMAN
}
