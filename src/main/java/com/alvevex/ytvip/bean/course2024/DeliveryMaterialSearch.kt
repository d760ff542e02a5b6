/*
 * Holds a single material found by a search, flat, naming its parent through parentName and
 * parentType instead of nesting it inside a set.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.ZiliaoUnlockBean

/**
 * Unlike DeliveryMaterial, this class does not implement Serializable.
 */
data class DeliveryMaterialSearch(
    @SerializedName("bytes_size")
    val bytesSize: Long?,

    @SerializedName("download_link")
    val downloadLink: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("parent_name")
    val parentName: String?,

    @SerializedName("parent_type")
    val parentType: String?,

    @SerializedName("uuid")
    val uuid: String?,

    /**
     * 资料解锁信息
     */
    @SerializedName("unlock")
    val unlock: ZiliaoUnlockBean?,
)
