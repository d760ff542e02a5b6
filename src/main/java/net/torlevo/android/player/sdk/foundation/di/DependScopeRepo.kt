/*
 * Builds each named instance once from its provider, caches it, runs its afterCreate hook, and
 * tracks names still being built so that cyclic requests fail instead of recursing.
 */
package net.torlevo.android.player.sdk.foundation.di

internal class DependScopeRepo : InstanceProvider {

    private val instances = mutableMapOf<String, Any>()

    private val constructing = mutableSetOf<String>()

    internal val providers = mutableMapOf<String, (InstanceProvider) -> Any>()

    internal val afterCreates = mutableMapOf<String, (InstanceProvider) -> Unit>()

    override fun <T : Any> get(clazz: Class<T>): T {
        return get(clazz.name)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(name: String): T {
        instances[name]?.let {
            return it as T
        }
        // If A's provider gets B and B's provider gets A, the second request for A throws here.
        if (constructing.contains(name)) throw IllegalStateException("Circular dependency detected: $name, all constructing: $constructing")
        constructing.add(name)
        val instance = try {
            val provider = providers[name] ?: throw IllegalArgumentException("No provider for $name")
            provider(this)
        } finally {
            constructing.remove(name)
        }
        // The instance is cached before its hook runs, so the hook can get this same name without
        // rebuilding it.
        instances[name] = instance
        afterCreates[name]?.invoke(this)
        return instance as T
    }

    fun destroy() {
        instances.forEach {
            val instance = it.value
            if (instance is LifecycleAwareDependComponent) {
                instance.onDestroy()
            }
        }
        instances.clear()
    }
}
