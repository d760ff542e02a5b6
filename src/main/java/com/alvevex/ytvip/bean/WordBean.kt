/*
 * Holds a word with sound entries and explanations as plain text, HTML and titled lists; every
 * field may be null.
 */
package com.alvevex.ytvip.bean

data class WordBean(
    val word: String?,
    val soundmark_list: List<SoundBean>?,
    val explain: String?,
    val explain_html: String?,
    val explain_list: List<ExplainBean>?
){

    /**
     * Each sound entry pairs a type and symbol with an audio string.
     */
    data class SoundBean(
        val type: String?,
        val symbol: String?,
        val audio: String?
    )

    data class ExplainBean(
        val title: String?,
        val content_list: List<String>?
    )

}
