/*
 * Holds one question entry parsed by Gson, where each annotation binds a property to its
 * snake_case JSON key.
 */
package com.alvevex.ytvip.bean.collection

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null, and callers must handle
 * nulls such as wrongTimes.
 */
data class CollectionItem(
    @SerializedName("answer_id")
    val answerId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("my_delivery_id")
    val myDeliveryId: String?,
    @SerializedName("practice_type")
    val practiceType: Int?,
    @SerializedName("question_id")
    val questionId: String?,
    @SerializedName("question_type")
    val questionType: String?,
    @SerializedName("question_type_name")
    val questionTypeName: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("source_name")
    val sourceName: String?,
    @SerializedName("subject_id")
    val subjectId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("wrong_times")
    val wrongTimes: Int?
)
