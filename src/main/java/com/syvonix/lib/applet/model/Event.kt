package com.syvonix.lib.applet.model

/**
 * 小程序的一次API调用：API名称和JSON字符串参数
 */
data class Event(val name: String, val params: String?)
