/*
 * Chapter data read by MathOneNode: a title, empty by default, and optional subtitles.
 */
package com.alvevex.ytvip.bean

data class MathVideoBean(
    var title: String = "",
    var subtitles: List<Subtitle>?
)
