/*
 * Base holder that meets AiChatInterface by forwarding each call to the interface held by the
 * AiChatAdapter this holder is bound to. The receiver is looked up again on every call. An unbound
 * holder, or one bound to another adapter type, turns each call into a no-op, and enableVoteUp
 * then returns false. Like and retry check connectivity first; when offline they show a short
 * toast instead of forwarding.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.ui.ai.adapter.AiChatAdapter
import com.alvevex.ytvip.ui.ai.adapter.AiChatInterface

/**
 * AI 对话气泡 ViewHolder 基类
 * 通过 bindingAdapter 获取 AiChatAdapter 的 aiChatInterface，并将回调转发给它
 */
open class BaseAiChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AiChatInterface {

    private fun getReceiver(): AiChatInterface? {
        // bindingAdapter is null when the holder is not bound, and the safe cast also gives null
        // for any other adapter class.
        return (bindingAdapter as? AiChatAdapter)?.aiChatInterface
    }

    /**
     * Falls back to false when there is no receiver, so voting stays off.
     */
    override fun enableVoteUp(): Boolean = getReceiver()?.enableVoteUp() ?: false

    override fun handleAssistant(position: Int, msg: AiMessage) {
        getReceiver()?.handleAssistant(position, msg)
    }

    override fun handleComplete() {
        getReceiver()?.handleComplete()
    }

    override fun handleCopy(position: Int, msg: AiMessage) {
        getReceiver()?.handleCopy(position, msg)
    }

    override fun handleLike(position: Int, msg: AiMessage) {
        // Checked before forwarding, so the receiver never gets a like while the device has no
        // connection.
        if (!NetworkUtils.isConnected()) {
            ToastUitl.showShort("网络异常,请稍后重试")
            return
        }
        getReceiver()?.handleLike(position, msg)
    }

    override fun handleVote(position: Int, msg: AiMessage, isVoteUpClick: Boolean) {
        getReceiver()?.handleVote(position, msg, isVoteUpClick)
    }

    override fun handleRetry(position: Int, msg: AiMessage) {
        // Same offline guard as like; the retry is dropped after the toast, not queued.
        if (!NetworkUtils.isConnected()) {
            ToastUitl.showShort("网络异常,请稍后重试")
            return
        }
        getReceiver()?.handleRetry(position, msg)
    }

    override fun handleSearchResponseWechat(code: String?) {
        getReceiver()?.handleSearchResponseWechat(code)
    }

    override fun handleSearchResponseUnresolved(code: String?, query: String?, isLeft: Boolean) {
        getReceiver()?.handleSearchResponseUnresolved(code, query, isLeft)
    }

    override fun handleSearchFooterShown() {
        getReceiver()?.handleSearchFooterShown()
    }
}
