package com.syvonix.lib.applet.lifecycle

/**
 * 小程序页面生命周期的观察者
 */
interface LifecycleObserver {
    fun onCreate() {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}
}
