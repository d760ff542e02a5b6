/*
 * Lists the kinds of message part; thinking and message each have a matching end constant.
 */
package com.alvevex.ytvip.bean.ai

enum class MsgPartType {
    thinking,
    thinking_end,
    message,
    message_end,
    error,
    token_exceed,
    transfer_to_human,
}
