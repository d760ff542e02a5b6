/*
 * Collects factory lambdas and post-creation hooks under string keys for a DependScope to build
 * from; every typed overload funnels into the String version, keyed by the class's binary name
 * from Class.getName.
 */
package net.torlevo.android.player.sdk.foundation.di

class DependModule {

    internal val providers = mutableMapOf<String, (InstanceProvider) -> Any>()

    internal val afterCreates = mutableMapOf<String, (InstanceProvider) -> Unit>()

    inline fun <reified T : Any> provide(noinline provider: (InstanceProvider) -> T) {
        provide(T::class.java, provider)
    }

    inline fun <reified T : Any> afterCreate(noinline provider: (InstanceProvider) -> Unit) {
        afterCreate(T::class.java, provider)
    }

    fun <T : Any> afterCreate(clazz: Class<T>, provider: (InstanceProvider) -> Unit) {
        afterCreate(clazz.name, provider)
    }

    /**
     * Registering a key again replaces the earlier hook or factory; nothing is built here.
     */
    fun afterCreate(name: String, provider: (InstanceProvider) -> Unit) {
        afterCreates[name] = provider
    }

    fun <T : Any> provide(clazz: Class<T>, provider: (InstanceProvider) -> T) {
        provide(clazz.name, provider)
    }

    fun <T : Any> provide(name: String, provider: (InstanceProvider) -> T) {
        providers[name] = provider
    }

    /**
     * Entries from the included module overwrite existing keys, so the module included last wins.
     */
    fun include(module: DependModule) {
        this.providers.putAll(module.providers)
        this.afterCreates.putAll(module.afterCreates)
    }
}
