package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 学分节数
 */
data class LearningHour(
    @SerializedName("finished_course_section_num") val finishedCourseSectionNum: Int? = null
)
