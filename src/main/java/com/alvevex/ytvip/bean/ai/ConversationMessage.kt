/*
 * Models one chat message with its text and images, sender and an optional thinking block, mapped
 * by Gson from snake_case keys. It extends BaseNode so it can sit in a node tree through
 * childNode. Equality covers every constructor field, but Thinking's expanded flag is left out of
 * Thinking's own equality.
 */
package com.alvevex.ytvip.bean.ai

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class ConversationMessage(
    @SerializedName("add_time")
    val addTime: String?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("sender")
    val sender: Sender?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("thinking")
    val thinking: Thinking?,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode() {

    /**
     * Compares all six constructor properties, including childNode, so two messages with the same
     * data but different child lists are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConversationMessage
        if (addTime != other.addTime) return false
        if (content != other.content) return false
        if (sender != other.sender) return false
        if (uuid != other.uuid) return false
        if (thinking != other.thinking) return false
        if (childNode != other.childNode) return false
        return true
    }

    data class Content(
        @SerializedName("images")
        val images: List<String>?,
        @SerializedName("text")
        val text: String?
    )

    data class Thinking(
        val content: String?,
        val seconds: String?,
        val status: ThinkingStatus?
    ) {
        // 只要有 thinking 内容，就可以展开/收起
        val expandable: Boolean
            get() = !content.isNullOrEmpty()

        var expanded: Boolean = false
            set(value) {
                // Blocks expansion when there is no content: with null or empty content, setting
                // expanded to true still stores false.
                field = if (expandable) value else false
            }

        /**
         * Compares content, seconds and status only, so an expanded block still equals an
         * unexpanded copy of the same data.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Thinking
            if (content != other.content) return false
            if (seconds != other.seconds) return false
            return status == other.status
        }
    }
}
