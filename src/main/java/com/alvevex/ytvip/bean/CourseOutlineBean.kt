/*
 * Holds a course's preview entries and its outline as immutable data classes. The outline nests
 * subject, outline holder, chapters, sections and course sections, and every property is nullable,
 * so each level needs a null check before going deeper.
 */
package com.alvevex.ytvip.bean

data class CourseOutlineBean(
    val auditions: List<Audition>?,
    val outline: List<Outline>?
) {
    /**
     * Audition entries sit in a flat list beside the outline tree.
     */
    data class Audition(
        val audition_type: Int?,
        val name: String?,
        val object_uuid: String?,
        val uuid: String?,
        val video_id: String?
    )

    data class Outline(
        val outline: OutlineX?,
        val subject: String?,
        val subject_uuid: String?
    ) {
        data class OutlineX(
            val chapters: List<Chapter>?,
            val uuid: String?
        ) {
            data class Chapter(
                val name: String?,
                val sections: List<Section>?,
                val uuid: String?
            ) {
                data class Section(
                    val course_sections: List<CourseSection>?,
                    val name: String?,
                    val uuid: String?
                ) {
                    /**
                     * Leaf of the outline tree; order_idx and is_audition are stored as given,
                     * with no sorting or filtering here.
                     */
                    data class CourseSection(
                        val course_type_id: Int?,
                        val is_audition: Boolean?,
                        val name: String?,
                        val order_idx: Int?,
                        val uuid: String?,
                        val video_duration: Int?,
                        val video_id: String?
                    )
                }
            }
        }
    }
}
