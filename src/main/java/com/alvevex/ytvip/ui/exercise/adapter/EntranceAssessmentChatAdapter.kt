/*
 * Feeds a chat-style assessment list with three row kinds chosen by each item's class: ChatHead as
 * head, Question as left and anything else as right, each drawn by its registered provider.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import com.chad.library.adapter.deprecated.BaseViewHolder
import com.chad.library.adapter.deprecated.MultipleItemRvAdapter
import com.alvevex.ytvip.bean.ChatHead
import com.alvevex.ytvip.bean.Question
import com.alvevex.ytvip.ui.exercise.adapter.provider.HeadProvider
import com.alvevex.ytvip.ui.exercise.adapter.provider.LeftProvider
import com.alvevex.ytvip.ui.exercise.adapter.provider.RightProvider

class EntranceAssessmentChatAdapter(data: List<Any>?) :
    MultipleItemRvAdapter<Any, BaseViewHolder>(data) {

    companion object {
        const val ITEM_TYPE_HEAD = 0
        const val ITEM_TYPE_LEFT = 1
        const val ITEM_TYPE_RIGHT = 2
    }

    init {
        // finishInitialize is what triggers registerItemProvider in this base adapter, so it runs
        // at construction.
        finishInitialize()
    }

    /**
     * Null items also fall to ITEM_TYPE_RIGHT.
     */
    override fun getViewType(t: Any?): Int {
        return when (t) {
            is ChatHead -> ITEM_TYPE_HEAD
            is Question -> ITEM_TYPE_LEFT
            else -> ITEM_TYPE_RIGHT
        }
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(HeadProvider())
        mProviderDelegate.registerProvider(LeftProvider())
        mProviderDelegate.registerProvider(RightProvider())
    }

}
