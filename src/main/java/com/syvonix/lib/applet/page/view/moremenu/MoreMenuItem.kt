package com.syvonix.lib.applet.page.view.moremenu

/**
 * 宿主注册到小程序"更多"菜单中的一项
 */
data class MoreMenuItem @JvmOverloads constructor(
    val id: String,
    val title: String,
    val icon: String? = null
)
