package com.syvonix.lib.applet.rest.model

/**
 * 灰度发布规则：key 对应 value 的用户使用灰度版本
 */
data class GrayAppletVersionConfig(val key: String, val value: Any?)
