/*
 * Holds one subject handout entry that Gson fills from the JSON keys named in the annotations,
 * with every field nullable. resourceBean turns it into a ResourcesBean, and isSocial reads the
 * lock type.
 */
package com.alvevex.ytvip.bean.exercise.resource

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.ResourcesBean

/**
 * @Desc: 常规科目真题讲义
 */
data class SubjResource(
    @SerializedName("cover")
    val cover: String?,
    //统计数据
    @SerializedName("download_count")
    val downloadCount: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_download")
    val isDownload: Boolean?,
    @SerializedName("name")//科目名
    val name: String?,
    @SerializedName("view_count")
    val viewCount: Int?,
    @SerializedName("link")
    val link: String?,

    @SerializedName("lock_type")
    val lockType: Int?,//2 社交裂变

) {
    /**
     * Builds a new ResourcesBean on every read, so edits to one returned bean never reach the
     * next. Id, link and name pass through unchanged, nulls included.
     */
    val resourceBean: ResourcesBean
        get() {
            val bean = ResourcesBean()

            bean.apply {
                uuid = id
                download_link = link
                title = name
            }

            return bean
        }

    /**
     * True only when lock_type is exactly 2 (social sharing); null or any other value gives false.
     */
    val isSocial: Boolean
        get() = lockType != null && lockType == 2

}
