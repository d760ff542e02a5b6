package com.alvevex.ytvip.bean

/**
 * 完善信息，查看互助群信息获取imConsulUrl
 */
data class ImproveConsultData(
    val imConsulUrl: String?,
    val image: String?,
    val width: Int?,
    val height: Int?
)
