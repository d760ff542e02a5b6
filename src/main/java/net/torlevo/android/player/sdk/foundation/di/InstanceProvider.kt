package net.torlevo.android.player.sdk.foundation.di

/**
 * Hands out the instance registered under a class or a name.
 */
interface InstanceProvider {

    fun <T : Any> get(clazz: Class<T>): T

    fun <T : Any> get(name: String): T
}
