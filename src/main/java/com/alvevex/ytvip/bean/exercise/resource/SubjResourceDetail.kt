/*
 * Holds the detail of one subject handout parsed by Gson, adding images, a type code, size fields
 * and a deeplink share detail to the list entry's fields. resourceBean copies id, link, name and
 * byte size into a fresh ResourcesBean, and isSocial checks the lock type just as the list entry
 * does.
 */
package com.alvevex.ytvip.bean.exercise.resource

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.exercise.QuizPkgShareDetail

/**
 * 讲义真题详情
 */
data class SubjResourceDetail(
    @SerializedName("cover")
    val cover: String?,
    //统计数据
    @SerializedName("download_count")
    val downloadCount: Int?,
    @SerializedName("id")
    val id: String?,

    @SerializedName("imgs")
    val imgs: MutableList<String>?,
    @SerializedName("link")
    val link: String?,

    @SerializedName("lock_type")
    val lockType: Int?,//2 社交裂变

    @SerializedName("name")//科目名
    val name: String?,

    @SerializedName("ty_code")
    val tyCode: String?,
    @SerializedName("view_count")
    val viewCount: Int?,
    @SerializedName("size_format")
    val sizeFormat: String?,
    @SerializedName("bytes_size")
    val bytesSize: Long?,

    @SerializedName("deeplink")
    val deeplink: QuizPkgShareDetail?
) {
    val resourceBean: ResourcesBean
        get() {
            val bean = ResourcesBean()

            bean.apply {
                uuid = id
                download_link = link
                title = name
                // A missing bytes_size becomes 0, so the bean gets a number rather than null.
                bytes_size = bytesSize ?: 0
            }

            return bean
        }

    /**
     * Null or any value other than 2 gives false.
     */
    val isSocial: Boolean
        get() = lockType != null && lockType == 2

}
