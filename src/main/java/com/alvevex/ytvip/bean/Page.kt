/*
 * Holds a page's name, id and a selection flag that starts false.
 */
package com.alvevex.ytvip.bean

data class Page(//页面
    var page_name: String?,
    var page_id: Int,
    var isSelect: Boolean = false,
)
