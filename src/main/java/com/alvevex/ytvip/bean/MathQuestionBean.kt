/*
 * A selectable question entry with an optional title and its video_uuid.
 */
package com.alvevex.ytvip.bean

data class MathQuestionBean(var isSelect:Boolean,val title: String?, val video_uuid: String)
