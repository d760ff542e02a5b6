/*
 * Carries one real-exam essay's details: stem, framework, essay and translation as paragraph
 * lists, key phrases and sentences, and a video link.
 */
package com.alvevex.ytvip.bean

/**
 * Only is_collect must be present; every other field may be null.
 */
data class RealExamDetailBean(
    val essay_id: Int?,
    val title: String?,
    val is_collect: Boolean,
    val sub_category_name: String?,
    val sub_category_id: String?,
    val year: Int?,
    val stem_image: String?,
    val stem_paragraph_list: MutableList<Paragraph>?,
    val framework_paragraph_list: MutableList<Paragraph>?,
    val essay_paragraph_list: MutableList<Paragraph>?,
    val translation_paragraph_list: MutableList<Paragraph>?,
    val key_phrases: MutableList<RealExamWordBean>?,
    val key_sentences: MutableList<RealExamWordBean>?,
    val video_parse_file_oss_link: String?
)
