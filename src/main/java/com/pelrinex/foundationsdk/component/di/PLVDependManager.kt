package com.pelrinex.foundationsdk.component.di

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the registered modules and the single instances handed out, per store. A store bound to a
 * lifecycle owner is dropped when that owner is destroyed, and the global store is used again.
 */
class PLVDependManager private constructor() {

    private class Store {
        val modules = LinkedHashSet<Any>()
        val instances = HashMap<Class<*>, Any>()
    }

    private val globalStore = Store()
    private val ownerStores = HashMap<LifecycleOwner, Store>()
    private var currentStore = globalStore

    @Synchronized
    fun switchStore(owner: LifecycleOwner): PLVDependManager {
        currentStore = ownerStores.getOrPut(owner) {
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    removeStore(owner)
                }
            })
            Store()
        }
        return this
    }

    @Synchronized
    fun addModule(module: Any): PLVDependManager {
        currentStore.modules.add(module)
        return this
    }

    /**
     * The instance of [type] kept in the current store, made with its no-argument constructor on
     * first request.
     */
    @Synchronized
    fun <T : Any> get(type: Class<T>): T {
        val instance = currentStore.instances.getOrPut(type) {
            type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        }
        return type.cast(instance)!!
    }

    @Synchronized
    private fun removeStore(owner: LifecycleOwner) {
        val store = ownerStores.remove(owner) ?: return
        if (currentStore === store) {
            currentStore = globalStore
        }
    }

    companion object {
        private val INSTANCE = PLVDependManager()

        @JvmStatic
        fun getInstance(): PLVDependManager = INSTANCE
    }
}
