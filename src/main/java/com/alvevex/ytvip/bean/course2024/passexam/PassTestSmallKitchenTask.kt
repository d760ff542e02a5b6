/*
 * Gson model of one small-kitchen task; every field is nullable, so a missing key leaves null, and
 * any submitted answer sits in a nested record.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class PassTestSmallKitchenTask(

    @SerializedName("source_name") val sourceName: String?,
    @SerializedName("task_content") val taskContent: String?,
    @SerializedName("task_id") val taskId: String?,
    @SerializedName("task_name") val taskName: String?,
    @SerializedName("task_type") val taskType: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("type_name") val typeName: String?,
    @SerializedName("status") val status: PassTestSmallKitchenTaskStatus?,
    @SerializedName("submit_record") val submitRecord: SubmitRecord?,


) {

    /**
     * Answer text maps from the key answer by its field name, as it has no SerializedName; images
     * arrive as a list of strings.
     */
    data class SubmitRecord(
        val answer: String?,
        @SerializedName("answer_img") val answerImg: List<String>?
    )
}
