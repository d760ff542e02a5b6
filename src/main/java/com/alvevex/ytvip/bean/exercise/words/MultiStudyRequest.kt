/*
 * Builds a study request body whose snake_case JSON keys come from the Gson annotations, pairing a
 * list of key-value records with either a group id or a progress id plus isTask.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

// 请求的数据体
data class MultiStudyRequest(@SerializedName("group_id")
                             val groupId: Int? = null,
                             @SerializedName("progress_id")
                             val progressId: Int? = null,
                             @SerializedName("is_task")
                             val isTask: Int? = null,
                             @SerializedName("data_list")
                             val dataList: List<Map<String, Any>>) {

    /**
     * Group form: progressId and isTask stay null.
     */
    constructor(groupId: Int, dataList: List<Map<String, Any>>) : this(groupId, null, null, dataList)

    /**
     * Progress form: groupId stays null and isTask is passed as an Int.
     */
    constructor(progressId: Int, isTask: Int, dataList: List<Map<String, Any>>) :
            this(null, progressId, isTask, dataList)
}
