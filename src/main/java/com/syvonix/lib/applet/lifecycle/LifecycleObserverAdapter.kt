package com.syvonix.lib.applet.lifecycle

/**
 * 空实现的观察者，子类只覆盖需要的回调
 */
abstract class LifecycleObserverAdapter : LifecycleObserver
