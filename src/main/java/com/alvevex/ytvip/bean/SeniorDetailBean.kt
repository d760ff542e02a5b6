/*
 * Holds one detail record as immutable values: profile fields plus a list of nested Resource
 * entries, each with its own file, year and unlock fields.
 */
package com.alvevex.ytvip.bean

/**
 * Most fields are nullable, so absent values stay null. Only resource_total_count and redirect_tp
 * must be given, and nothing ties the count to the size of resources.
 */
data class SeniorDetailBean(
    val id: Int?,
    val resources: List<Resource>?,
    val avatar_url: String?,
    val name: String?,
    val school_name: String?,
    val major_name: String?,
    val entrance_year: String?,
    val master_type: Int?,
    val promotion_tag: String?,
    val school_level: String?,
    val school_level_name: String?,
    val promotion_tag_list: List<String>?,
    val tag: Int?,
    val tag_name: String?,
    val service_insurance_url: String?,
    val service_method_url: String?,
    val resource_total_count: Int,
    val redirect_tp: Int,
    val redirect_args: String?

) {
    /**
     * is_unlocked, unlock_user_num and unlock_args are non-null, so each Resource needs them when
     * built.
     */
    data class Resource(
        val id: Int?,
        val resource: String?,
        val name: String?,
        val sub_name: String?,
        val file_type: String?,
        val file_type_code: Int?,
        val subject: String?,
        val year: String?,
        val unlock_type: Int?,
        val unlock_type_event: String?,
        val is_unlocked: Boolean,
        val unlock_user_num: Int,
        val unlock_args: String,
        val preview_images: List<String>?,
    )
}
