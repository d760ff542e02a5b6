package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 课程召回弹窗数据类
 * 
 * 表示课程召回弹窗的信息，包括是否需要弹窗和天数。
 * 
 * @property needPopup 是否需要弹窗
 * @property days 天数
 */
data class CourseRecallPop(
    /* 是否需要弹窗 */
    @SerializedName("need_popup")
    val needPopup: Boolean?,
    
    /* 天数 */
    @SerializedName("days")
    val days: Int?
)
