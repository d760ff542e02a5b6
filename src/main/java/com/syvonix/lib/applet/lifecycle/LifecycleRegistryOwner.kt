package com.syvonix.lib.applet.lifecycle

/**
 * 持有生命周期分发的对象
 */
interface LifecycleRegistryOwner {
    val lifecycleRegistry: LifecycleRegistry
}
