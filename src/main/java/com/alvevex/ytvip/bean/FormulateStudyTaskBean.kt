package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

/**
 * 备考计划
 */
data class FormulateStudyTaskBean(@SerializedName(value = "stage_id") val stageId: String?,
                                   @SerializedName(value = "stage_name") val stageName: String?,
                                   @SerializedName(value = "children") val children: List<FormulateStudyTaskUnit>?)
