package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

/** 智库行动画布
 */
data class PassExamAction(
    val action: String? = null,
    @SerializedName("knowledgeId") val knowledgeId: String? = null,
    @SerializedName("subjectId") val subjectId: String? = null,
    @SerializedName("outlineNumbers") val outlineNumbers: List<String>? = null,
    @SerializedName("csIds") val csIds: List<String>? = null
)
