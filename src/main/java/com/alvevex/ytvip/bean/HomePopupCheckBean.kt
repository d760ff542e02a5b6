package com.alvevex.ytvip.bean

/**
 * 首页弹窗返回字段：教师卡片数据
 */
data class HomePopupCheckBean(
    /**
     * 头像URL
     */
    val avatarUrl: String?,

    /**
     * 老师姓名
     */
    val teacherName: String?,

    /**
     * 老师标签
     */
    val tags: List<String?>?,

    /**
     * 活动描述文案
     */
    val content: String?,

    /**
     * 高亮文案（按钮文字/需要高亮的文字片段）
     */
    val highlightText: String?,

    /**
     * 按钮文案
     */
    val buttonText: String?,

    /**
     * 跳转目标 [老师号]
     */
    val code: String?
)
