package com.syvonix.lib.applet.modules.mediaviewer

/**
 * 页面状态栏文字颜色：DEFAULT 跟随系统，LIGHT 白色，DARK 黑色
 */
enum class StatusBarStyle {
    DEFAULT, LIGHT, DARK
}
