/*
 * Callbacks the chat rows use to hand actions on a message, with its position, back to the host.
 * The three search callbacks have empty defaults, so implementers may skip them.
 */
package com.alvevex.ytvip.ui.ai.adapter

import com.alvevex.ytvip.bean.ai.AiMessage

interface AiChatInterface {

    fun enableVoteUp():Boolean

    fun handleCopy(position: Int, msg: AiMessage)

    fun handleRetry(position: Int, msg: AiMessage)

    fun handleLike(position: Int, msg: AiMessage)
    fun handleAssistant(position: Int, msg: AiMessage)

    fun handleComplete()

    fun handleSearchResponseWechat(code: String?){}
    fun handleSearchResponseUnresolved(code: String?, query: String?, isLeft: Boolean){}
    fun handleSearchFooterShown(){}

    fun handleVote(position: Int, msg: AiMessage, isVoteUpClick:Boolean)
}
