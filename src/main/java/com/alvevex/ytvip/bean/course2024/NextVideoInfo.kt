/*
 * Gson-mapped description of the next video to play, giving its id and name, its course section's
 * id and name, and a scene parameter string.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class NextVideoInfo(
    @SerializedName("video_id")
    val videoId: String? = null,
    @SerializedName("video_name")
    val videoName: String? = null,
    @SerializedName("course_section_id")
    val courseSectionId: String? = null,
    @SerializedName("course_section_name")
    val courseSectionName: String? = null,
    @SerializedName("video_scene_param")
    val videoSceneParam: String? = null
)
