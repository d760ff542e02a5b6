package net.torlevo.android.player.sdk.foundation.di

/**
 * An instance made by a DependScope that is told when its scope is destroyed.
 */
interface LifecycleAwareDependComponent {

    fun onDestroy()
}
