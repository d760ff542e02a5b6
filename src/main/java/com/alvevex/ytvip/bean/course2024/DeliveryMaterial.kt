/*
 * Models a subject's handout packages as they are parsed from JSON. A DeliveryMaterial holds the
 * subject fields and a list of MaterialSet, each MaterialSet holds a list of Material files, and
 * each Material may carry a ZiliaoUnlockBean. Every field is nullable, so callers must handle keys
 * that the payload leaves out. All three classes implement Serializable, so the whole tree can be
 * serialized as one object.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.ZiliaoUnlockBean

import java.io.Serializable

/**
 * DeliveryMaterial.kt
 *
 * 包含了"讲义包"相关的数据类
 */
data class DeliveryMaterial(
    /**
     * 是否是统考
     */
    @SerializedName("is_unified_exam")
    val isUnifiedExam: Boolean?,

    /**
     * 讲义包集合列表
     */
    @SerializedName("material_sets")
    val materialSets: List<MaterialSet>?,

    /**
     * 学科ID
     */
    @SerializedName("subject_id")
    val subjectId: String?,

    /**
     * 学科名称
     */
    @SerializedName("subject_name")
    val subjectName: String?,
) : Serializable {
    /**
     * materialNum is read from its own key and is not computed from materials, so the two values
     * can disagree; count the materials list when the actual number of files matters.
     */
    data class MaterialSet(
        /**
         * 集合被添加到系统中的时间
         */
        @SerializedName("add_timestamp")
        val addTimestamp: Int?,

        /**
         * 集合的ID
         */
        @SerializedName("id")
        val id: Int?,

        /**
         * 集合内包含的文件个数
         */
        @SerializedName("material_num")
        val materialNum: Int?,

        /**
         * 集合内包含的文件的列表
         */
        @SerializedName("materials")
        val materials: List<Material>?,

        /**
         * 集合的名称
         */
        @SerializedName("name")
        val name: String?,

        /**
         * 编号
         */
        @SerializedName("number")
        val number: String?,

        /**
         * 集合的uuid
         */
        @SerializedName("uuid")
        val uuid: String?,

        /**
         * 年份
         */
        @SerializedName("year")
        val year: Int?
    ) : Serializable {
        /**
         * One file inside a set; bytesSize is a Long, so sizes beyond the Int range still fit.
         */
        data class Material(
            @SerializedName("bytes_size")
            val bytesSize: Long?,

            @SerializedName("link")
            val link: String?,

            @SerializedName("modified_timestamp")
            val modifiedTimestamp: Int?,

            @SerializedName("name")
            val name: String?,

            @SerializedName("number")
            val number: String?,

            @SerializedName("uuid")
            val uuid: String?,

            /**
             * 资料解锁信息
             */
            @SerializedName("unlock")
            val unlock: ZiliaoUnlockBean?
        ) : Serializable
    }
}
