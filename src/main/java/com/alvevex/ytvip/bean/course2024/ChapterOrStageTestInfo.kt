/*
 * Describes a course section's test, with the section's id and name plus the paper and answer ids;
 * each is null when the JSON lacks it.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class ChapterOrStageTestInfo(
    @SerializedName("course_section_id")
    val courseSectionId: String? = null,
    @SerializedName("course_section_name")
    val courseSectionName: String? = null,
    @SerializedName("paper_id")
    val paperId: String? = null,
    @SerializedName("answer_id")
    val answerId: String? = null
)
