package com.alvevex.ytvip.bean

/**
 * Only has_trail_course and is_trial_class_mentored_learning are non-null; every id may be null,
 * and which ids are required depends on mold and the class type.
 */
data class GoSectionInfoBean(
    val has_trail_course: Boolean, //是否有观摩课
    val course_id: String?,
    val mold: String?,  //我的上课方式 new/ 新版上课 old/ 老版上课
    val name: String?,
    val unit_id: String?, //增值班: 必传, 单元id  new/: 必传 优课ID
    val unit_group_id: String?, //增值班: 必传, 训练营 单元id  new/: 必传 练营ID
    val stage_id: String?,
    val course_section_id: String?,  //增值班: 必传 继续上课id，去上课，以及试听不用传  new/: 必传 课程章
    val my_delivery_id: String?,  //我的交付中心id
    val delivery_outline_id: String?,   //交付中心目录(章节)id,
    val is_trial_class_mentored_learning: Boolean,  //是否有试听课的辅导
)
