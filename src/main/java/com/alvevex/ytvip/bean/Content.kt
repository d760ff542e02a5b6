package com.alvevex.ytvip.bean

/**
*  文本及是否需要下划线
 */
data class Content(val text: String?, val underline: Boolean?)
