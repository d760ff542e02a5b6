package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 课程套餐数据类
 * 
 * 表示一个课程套餐的完整信息，包括套餐ID、大纲列表、计划数量、
 * 大纲数量、是否显示排行、按钮列表和推广标题。
 * 
 * @property subjectId 课程套餐ID
 * @property outline 大纲列表
 * @property deliveryNumber 计划数量
 * @property outlineNumber 大纲数量
 * @property showRank 是否显示排行
 * @property buttonList 按钮列表
 * @property promotionTitle 推广标题
 */
data class CoursePackage(
    /* 课程套餐ID */
    @SerializedName("subject_id")
    val subjectId: String? = null,
    /* 大纲列表 */
    @SerializedName("outline")
    val outline: List<Outline>? = null,
    /* 计划数量 */
    @SerializedName("delivery_number")
    val deliveryNumber: String? = null,
    /* 大纲数量 */
    @SerializedName("outline_number")
    val outlineNumber: String? = null,
    /* 是否显示排行 */
    @SerializedName("show_rank")
    val showRank: Boolean? = null,
    /* 按钮列表 */
    @SerializedName("button_list")
    val buttonList: List<ButtonBean>? = null,
    /* 推广标题 */
    @SerializedName("promotion_title")
    val promotionTitle: String? = null
) {
    /**
     * 按钮数据类
     * 
     * 表示一个按钮的属性，包括按钮类型、文本、图片、重定向类型、重定向参数和直播类型。
     * 
     * @property buttonType 按钮类型
     * @property buttonText 按钮文本
     * @property buttonImg 按钮图片
     * @property redirectTp 重定向类型
     * @property redirectArgs 重定向参数
     * @property rdLivingTp 直播类型
     */
    data class ButtonBean(
        /* 按钮类型 */
        @SerializedName("button_type")
        val buttonType: Int? = null,
        /* 按钮文本 */
        @SerializedName("button_text")
        val buttonText: String? = null,
        /* 按钮图片 */
        @SerializedName("button_img")
        val buttonImg: String? = null,
        /* 重定向类型 */
        @SerializedName("redirect_tp")
        val redirectTp: Int? = null,
        /* 重定向参数 */
        @SerializedName("redirect_args")
        val redirectArgs: String? = null,
        /* 直播类型 */
        @SerializedName("rd_living_tp")
        val rdLivingTp: Int? = null
    )
}
