package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

// 返回的最后学习数据
data class LastStudy(
    @SerializedName("section_id")
    val sectionId: String?,
    @SerializedName("stage_id")
    val stageId: String?,
    @SerializedName("unit_group_id")
    val unitGroupId: String?,
    @SerializedName("unit_id")
    val unitId: String?

)
