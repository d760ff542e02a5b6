/*
 * Keeps one repository of lazily built singletons fed by the modules' factories; get builds an
 * instance on first request and caches it, and destroy releases the cache.
 */
package net.torlevo.android.player.sdk.foundation.di

import kotlin.reflect.KProperty

class DependScope constructor(vararg modules: DependModule) {

    private val repo = DependScopeRepo()

    init {
        modules.forEach {
            addDependModule(it)
        }
    }

    /**
     * A later module overrides earlier ones for the same key, but instances already cached are
     * kept.
     */
    fun addDependModule(module: DependModule) {
        repo.providers.putAll(module.providers)
        repo.afterCreates.putAll(module.afterCreates)
    }

    fun destroy() {
        repo.destroy()
    }

    inline fun <reified T : Any> get(): T {
        return get(T::class.java)
    }

    fun <T : Any> get(clazz: Class<T>): T {
        return repo.get(clazz)
    }

    fun <T : Any> get(name: String): T {
        return repo.get(name)
    }

    /**
     * Lets a property be declared as val x: Foo by scope, which resolves through the same cache.
     */
    inline operator fun <reified T : Any> getValue(thisRef: Any?, property: KProperty<*>): T {
        return get(T::class.java)
    }
}
