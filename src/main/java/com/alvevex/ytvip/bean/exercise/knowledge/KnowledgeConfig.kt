/*
 * Holds Gson-mapped settings for a knowledge practice set; both option lists use the ConfigItem
 * shape, and every field is nullable, so a missing JSON key yields null.
 */
package com.alvevex.ytvip.bean.exercise.knowledge

import com.google.gson.annotations.SerializedName

data class KnowledgeConfig(
    @SerializedName("collections")
    val collections: List<ConfigItem>?,
    @SerializedName("question_count")
    val questionCount: Int?,
    @SerializedName("question_count_max")
    val questionCountMax: Int?,
    @SerializedName("question_count_min")
    val questionCountMin: Int?,
    @SerializedName("question_types")
    val questionTypes: List<ConfigItem>?,
    @SerializedName("practice_knowledge_id")
    val practiceKnowledgeId: String?

) {
    /**
     * Only isDisplay is a var, so it alone can change after parsing.
     */
    data class ConfigItem(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_display")
        var isDisplay: Boolean?,
        @SerializedName("name")
        val name: String?
    )
}
