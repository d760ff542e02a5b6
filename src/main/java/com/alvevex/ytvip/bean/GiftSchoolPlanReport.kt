package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * 学校规划报告的图片与按钮标题。
 */
data class GiftSchoolPlanReport(
    val image: String?,
    val buttonTitle: String?,
) : Serializable
