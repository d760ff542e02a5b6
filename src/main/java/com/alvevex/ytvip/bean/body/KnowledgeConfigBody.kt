/*
 * Request body whose properties Gson writes under the snake_case keys named in SerializedName;
 * every property is nullable, and with Gson's default settings null ones are left out of the JSON.
 */
package com.alvevex.ytvip.bean.body

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.exercise.knowledge.KnowledgeConfig

data class KnowledgeConfigBody(
    @SerializedName("collections")
    val collections: List<KnowledgeConfig.ConfigItem>?,
    @SerializedName("question_count")
    val questionCount: Int?,
    @SerializedName("question_types")
    val questionTypes: List<KnowledgeConfig.ConfigItem>?,
    @SerializedName("practice_knowledge_id")
    val knowledgeId: String?,
    @SerializedName("biz_subject_id")
    val bizSubjectId: String?,
    @SerializedName("year")
    val year: Int?,
    @SerializedName("version")
    val version: Int?
)
