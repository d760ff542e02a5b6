/*
 * Holds one course's data: its number, titles, optional app info, and chapters that each hold a
 * list of sections.
 */
package com.alvevex.ytvip.bean

data class PolExamZZBean(
    val course_no: String?,
    val chapters: MutableList<Chapter>?,
    val main_title: String?,
    val sub_title: String?,
    val app_info: AppInfo?
) {
    data class Chapter(
        val name: String?,
        val is_last_answer: Boolean?,
        val sections: MutableList<Section>?
    )

    /**
     * Every field here is nullable, including the Boolean flags, so callers must treat a missing
     * flag apart from false.
     */
    data class Section(
        val chapter_id: String?,
        val section_name: String?,
        val course_section_id: String?,
        val is_last_answer: Boolean?,
        val is_enhance: Boolean?,
        val path: String?
    )

    data class AppInfo(
        val app_id: String?,
        val app_path: String?
    )
}
