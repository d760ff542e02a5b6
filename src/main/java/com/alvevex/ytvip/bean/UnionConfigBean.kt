/*
 * Carries one configuration entry whose snake_case property names are its keys, with every field
 * nullable.
 */
package com.alvevex.ytvip.bean

data class UnionConfigBean(
    val id: Int?,
    val name: String?,
    val code: Int?,
    val course_type: Int?,
    val number: String?,
    val course_sys: Int?,
    val title: String?,
    val tag: String?,
    val tag_enabled: Boolean?,
    val tips: String?,
    val tips_enabled: Boolean?
)
