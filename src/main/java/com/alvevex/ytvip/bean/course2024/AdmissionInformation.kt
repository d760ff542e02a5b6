/*
 * Gson-mapped admission payload in which a text block, one Task from ten_seconds_video and a list
 * of Tasks from newpie_task all share the nested Task shape.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class AdmissionInformation(
    @SerializedName("admission_information")
    var admissionInformation:String ?= null,
    @SerializedName("ten_seconds_video")
    var coverVideo:Task? = null,
    @SerializedName("newpie_task")
    var tasks:List<Task> ?= null,
) {

    /**
     * Holds a model label with its English form, a list of video strings and whether skipping is
     * allowed, all nullable.
     */
    data class Task(
        @SerializedName("model")
        var model:String ?= null,
        @SerializedName("model_en")
        var modelEn:String ?= null,
        @SerializedName("videos")
        var videos:List<String> ?= null,
        @SerializedName("is_allow_skip")
        var isAllowSkip:Boolean ?= null,
    )

}
