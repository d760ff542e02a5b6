/*
 * Describes a paragraph as a Content list, a position and a first-line blank flag.
 */
package com.alvevex.ytvip.bean

data class Paragraph(
    val content: List<Content>?,
    val position: Int?,
    val first_line_blank: Boolean?
)
