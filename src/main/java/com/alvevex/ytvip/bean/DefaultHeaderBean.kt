/*
 * Pairs a URL with a mutable selection flag that callers can toggle.
 */
package com.alvevex.ytvip.bean

data class DefaultHeaderBean(
    val url: String,//连接
    var isSelect: Boolean//是否选中
)
