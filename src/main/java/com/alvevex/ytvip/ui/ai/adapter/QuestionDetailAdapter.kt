/*
 * Combines the question, its additions, answers, AI and user conversation messages, and expand
 * placeholders into one multi-type node list. The init block registers one provider per view type,
 * and getItemType maps each node's class to the matching constant. Each provider's itemViewType
 * must equal the constant returned here, or its convert cast fails.
 */
package com.alvevex.ytvip.ui.ai.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.QuestionDetailAnswers
import com.alvevex.ytvip.bean.QuestionDetailBean
import com.alvevex.ytvip.bean.ai.ConversationMessage
import com.alvevex.ytvip.bean.ai.Sender

class QuestionDetailAdapter(
    var enableEdit: Boolean = false,
    val subscribeCallback: ((id: String) -> Unit)? = null,
) : BaseNodeAdapter() {

    init {
        addNodeProvider(QuestionOriginProvider())
        addNodeProvider(QuestionAdditionProvider())
        addNodeProvider(QuestionAnswerProvider())
        addNodeProvider(ConversationAiProvider())
        addNodeProvider(ConversationUserProvider())
        addNodeProvider(ConversationExpandPlaceholderProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Any unmatched node, and the null returned for an out-of-range position, falls through to
        // the placeholder type.
        return when (data.getOrNull(position)) {
            is QuestionDetailBean -> TYPE_QUESTION_ORIGIN
            is QuestionDetailBean.AdditionsBean -> TYPE_QUESTION_ADDITION
            is ConversationMessage -> {
                // Messages whose sender equals Sender.AI go to the AI provider, and every other
                // sender goes to the user provider.
                if ((data.getOrNull(position) as ConversationMessage).sender == Sender.AI){
                    TYPE_CONVERSATION_AI
                }else{
                    TYPE_CONVERSATION_USER
                }
            }
            is QuestionDetailAnswers.Answers -> TYPE_ANSWER
            else -> TYPE_EXPAND_PLACEHOLDER
        }
    }

    /**
     * These values must stay distinct, since each one selects exactly one registered provider.
     */
    companion object {
        const val TYPE_QUESTION_ORIGIN = 1
        const val TYPE_QUESTION_ADDITION = 2
        const val TYPE_ANSWER = 3
        const val TYPE_EXPAND_PLACEHOLDER = 4
        const val TYPE_CONVERSATION_AI = 5
        const val TYPE_CONVERSATION_USER = 6
    }
}
