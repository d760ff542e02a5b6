/*
 * Carries a jump-button visibility flag, jump_url and enterprise_id; any of them may be null.
 */
package com.alvevex.ytvip.bean

data class CourseMainServiceBean(
    val is_show_jump_button: Boolean?,
    val jump_url: String?,
    val enterprise_id: String?
)
