package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

// 专项测试大纲响应实体类
data class SpecialTestOutline(
    @SerializedName("chapters")
    val chapters: List<JsonObject>?, // 章节列表

    @SerializedName("config")
    val config: SpecialTestConfigResponse?, // 专项测试配置

    @SerializedName("outline_name")
    val outlineName: String?, // 大纲名称，可能为null

    @SerializedName("outline_number")
    val outlineNumber: String?, // 大纲编号，可能为null

    @SerializedName("subject_id")
    val subjectId: String?
)
