/*
 * Describes one real-exam list entry and flags the one last viewed.
 */
package com.alvevex.ytvip.bean

data class RealExamListBean(
    val essay_id: Int,
    val title: String,
    val sub_category_name: String, // 小类
    val is_last: Boolean // 是否上次查看的文章
)
