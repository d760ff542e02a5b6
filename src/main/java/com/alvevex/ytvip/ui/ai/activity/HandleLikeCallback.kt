/*
 * Reacts to the like answer on a resolved prompt. Only true shows a thank-you toast, clears the
 * tips and assistant views, and ends the conversation; false does nothing.
 */
package com.alvevex.ytvip.ui.ai.activity

import com.alvevex.common.commonutils.ToastUitl

internal class HandleLikeCallback(
    private val activity: AiChatActivity
) : (Boolean) -> Unit{
    override fun invoke(like: Boolean) {
        if (like) {
            ToastUitl.showShort("感谢您的认可~")
            activity.removeTipsAndAssistant()
            activity.endConversation()
        }
    }
}
