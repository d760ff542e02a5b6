package com.syvonix.lib.applet.modules.ext

/**
 * 在副本上遍历，遍历中增删原集合不影响本次遍历
 */
internal inline fun <T> Collection<T>.forEachItem(action: (T) -> Unit) {
    for (item in toList()) action(item)
}
