package com.syvonix.lib.applet.modules.ext

import java.lang.ref.WeakReference

/**
 * 后台任务中持有对象的弱引用，对象被回收后 get() 为null
 */
internal class WeakRefHolder<T>(private val ref: WeakReference<T>) {
    fun get(): T? = ref.get()
}
