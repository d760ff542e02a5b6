package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 知识点单科响应
 */
data class KnowledgeSubjectBean(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("open_kg_graph") val openKgGraph: Boolean? = null,
) : Serializable
