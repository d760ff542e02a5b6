/*
 * Categories a chat item can take, from plain text to markdown.
 */
package com.alvevex.ytvip.bean.ai

enum class AiMessageType {
    TEXT,
    IMAGE,
    MARKDOWN,
    TIP,
    ASSISTANT
}
