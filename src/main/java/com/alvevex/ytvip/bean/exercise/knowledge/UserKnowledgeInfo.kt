package com.alvevex.ytvip.bean.exercise.knowledge

import com.google.gson.annotations.SerializedName

/**
 * 用户知识掌握点信息
 */
data class UserKnowledgeInfo(
    @SerializedName("is_display_back_button")
    val isDisplayBackButton: Boolean? = false,
    @SerializedName("has_old_knowledge")
    val hasOldKnowledge: Boolean? = false,
    @SerializedName("has_new_knowledge")
    val hasNewKnowledge: Boolean? = false
)
