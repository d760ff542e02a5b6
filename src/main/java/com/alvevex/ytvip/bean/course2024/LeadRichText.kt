/*
 * Gson-mapped task with description, example and post images, plus a derived finished flag.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 带图文描述的task
 */
data class LeadRichText(
    @SerializedName("desc") val desc: String?,
    @SerializedName("example_url") val exampleUrl: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("post_urls") val postUrls: List<String>?,
    @SerializedName("status") val status: String?,
    @SerializedName("picture_required") val imgRequired: Boolean?
){
    /**
     * Any status other than not_finished counts as finished, even null or in_progress.
     */
    val finished get() = status != "not_finished"
}
