/*
 * Adds a builder for DependModule and a reified get on InstanceProvider.
 */
package net.torlevo.android.player.sdk.foundation.di

inline fun dependModule(init: DependModule.() -> Unit): DependModule {
    return DependModule().apply(init)
}

inline fun <reified T : Any> InstanceProvider.get() = get(T::class.java)
