package com.syvonix.lib.applet.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 生命周期分发：按添加顺序通知观察者；同一观察者只添加一次
 */
class LifecycleRegistry {
    private val observers = CopyOnWriteArrayList<LifecycleObserver>()

    fun addObserver(observer: LifecycleObserver) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun dispatchCreate() = observers.forEach { it.onCreate() }

    fun dispatchStart() = observers.forEach { it.onStart() }

    fun dispatchResume() = observers.forEach { it.onResume() }

    fun dispatchPause() = observers.forEach { it.onPause() }

    fun dispatchStop() = observers.forEach { it.onStop() }

    /**
     * 通知销毁后清空观察者
     */
    fun dispatchDestroy() {
        observers.forEach { it.onDestroy() }
        observers.clear()
    }
}
