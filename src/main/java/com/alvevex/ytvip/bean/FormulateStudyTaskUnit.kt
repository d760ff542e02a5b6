/*
 * Holds one unit of a study-plan stage, read from the JSON keys named in SerializedName, with its
 * course sections as children. The mold field stays a raw string and becomes a CourseSectionMold
 * only when asked.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.CourseSectionMold

/**
 * 备考计划
 */
data class FormulateStudyTaskUnit(@SerializedName(value = "unit_number") val unitNumber: String?,
                                   @SerializedName(value = "name") val name: String?,
                                   @SerializedName(value = "mold") var mold: String?,
                                   @SerializedName(value = "course_section_num") val courseSectionNum: Int?,
                                   @SerializedName(value = "hours") val hours: Float?,
                                   @SerializedName(value = "is_selected") var isSelected: Boolean?,
                                   @SerializedName(value = "children") val children: List<CourseSection>?) {
    /**
     * The conversion runs again on each call, so a new value assigned to the mutable mold shows up
     * at once.
     */
    fun getMoldEnum(): CourseSectionMold {
        return CourseSectionMold.getCourseSectionMold(mold)
    }
}
