package com.alvevex.ytvip.bean.exercise.words

import java.io.Serializable

/**
 * 考点
 */
data class RecitePointBean(
        var module: Int? = null,
        var word_name: String? = null,
        var my_delivery_id: String? = null,  //我在学的ID
        var unit_group_id: String? = null,  //单元组id
        var unit_group_name: String? = null,
        var unit_id: String? = null,      //单元id
        var unit_name: String? = null,
        var course_section_id: String? = null,  //章节id
        var course_section_name: String? = null,       //章节名称
        var exam_paper_type: String? = null  //试卷类型
) : Serializable
