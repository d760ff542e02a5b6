/*
 * Reasons an AI conversation ends, from token limit to solved question.
 */
package com.alvevex.ytvip.bean.ai

enum class ConversationEndType {
    default,
    token_exceed,
    question_solved,
    transfer_to_human,

    //对话正常结束
    normal_exit;
}
