/*
 * Holds a lecture outline as a tree of immutable data classes: the top-level record owns chapters,
 * each chapter owns sections, each section owns course sections, each course section owns
 * resources, and each resource owns play infos. Every property is nullable, so readers must handle
 * a missing value at any level. The only logic is a progress check on a course section, which
 * parses its percent text.
 */
package com.alvevex.ytvip.bean

/**
 * 思政讲义bean
 */
data class PolExamBean (
    val chapters: List<Chapter>?,
    val name: String?,
    val main_title: String?,
    val sub_title: String?,
    val need_to_buy: Boolean?,
    val uuid: String?
){
    /**
     * One chapter; order and is_enable are carried as given, and nothing here sorts or filters
     * sections by them.
     */
    data class Chapter(
        val is_enable: Boolean?,
        val name: String?,
        val order: Int?,
        val sections: List<Section>?,
        val title: String?,
        val uuid: String?
    ){
        /**
         * Section within a chapter; chapter_uuid refers to the parent by id, not by object
         * reference.
         */
        data class Section(
            val chapter_uuid: String?,
            val course_sections: List<CourseSection>?,
            val is_enable: Boolean?,
            val is_last_answer: Boolean?,
            val last_answer_question_id: String?,
            val name: String?,
            val order: Int?,
            val question_count: Int? ,
            val questions: List<String>?,
            val section_id: String?,
            val study_count: Int?,
            val title: String?,
            val total_question: Int?,
            val uuid: String?
        ){
            /**
             * answer_id is typed Any?, so its runtime shape depends on how the data is
             * deserialized; percent is kept as text and parsed only when checked.
             */
            data class CourseSection(
                val answer_id: Any?,
                val chapter_name: String?,
                val chapter_uuid: String?,
                val class_hours: Int?,
                val correct_state: Boolean?,
                val course_section_uuid: String?,
                val course_type_id: Int?,
                val course_type_name: String?,
                val has_bound: Boolean?,
                val is_audition: Boolean?,
                val is_continue: Int?,
                val is_enable: Boolean?,
                val is_last_point: Boolean?,
                val is_living: Boolean?,
                val is_plan: Boolean?,
                val is_politics_ques_class: Boolean?,
                val learning_state: Int?,
                val local_uuid: String?,
                val mold: Int?,
                val name: String?,
                val nature: Int?,
                val number: String?,
                val order: Int?,
                val order_idx: Int?,
                val percent: String?,
                val plan_time: String?,
                val publish_status: Int?,
                val read_state: Boolean?,
                val reference_type: Int?,
                val resources: List<Resource>?,
                val section_name: String?,
                val section_uuid: String?,
                val title: String?,
                val uuid: String?
            ){
                /**
                 * Null gives false; the literal "0" gives false without parsing; anything else
                 * goes through toFloat, so "0.0" and "-1" give false, "12.5" gives true, and
                 * non-numeric text such as "" throws NumberFormatException.
                 */
                fun checkPercentMoreZero(): Boolean{
                    return percent != null && percent != "0" && percent.toFloat() > 0f
                }
                /**
                 * Media item of a course section; size and question_num are strings, while
                 * bytes_size and duration are Int.
                 */
                data class Resource(
                    val bytes_size: Int?,
                    val duration: Int?,
                    val is_plan: Boolean?,
                    val plan_time: String?,
                    val play_infos: List<PlayInfo>?,
                    val question_num: String?,
                    val size: String?,
                    val suuid: String?,
                    val title: String?,
                    val type_id: Int?,
                    val type_name: String?,
                    val uuid: String?,
                    val video_id: String?
                ){
                    /**
                     * One playable variant of a resource, described by its definition text and
                     * byte size.
                     */
                    data class PlayInfo(
                        val bytes_size: Int?,
                        val definition: String?
                    )
                }
            }
        }
    }

}
