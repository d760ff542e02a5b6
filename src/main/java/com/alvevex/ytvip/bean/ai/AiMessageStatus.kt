/*
 * Lifecycle state of an AI reply, with predicates that decide which extras show at each state.
 */
package com.alvevex.ytvip.bean.ai

enum class AiMessageStatus {
    PENDING,
    STREAMING,
    SUCCESS,
    ERROR,
    COMPLETE;

    /**
     * Content tips show in every state except PENDING.
     */
    fun enableContentTips(): Boolean {
        return this != PENDING
    }

    fun enableThinkingTips(): Boolean {
        return this != ERROR && this != PENDING
    }

    fun enableAddTips(): Boolean {
        return this == SUCCESS || this == COMPLETE
    }

    /**
     * SUCCESS, ERROR and COMPLETE count as final; PENDING and STREAMING do not.
     */
    fun isFinal(): Boolean {
        return this == SUCCESS || this == ERROR || this == COMPLETE
    }

    fun hasBottomPadding(): Boolean {
        return this == SUCCESS || this == COMPLETE || this == STREAMING
    }
}
