/*
 * Registers the global coroutine scope and the elog local data source in a dependency module, so
 * other components can obtain them from it.
 */
package net.torlevo.android.player.business.scene.common.di

import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.model.datasource.PLVElogLocalDataSource
import net.torlevo.android.player.sdk.foundation.di.dependModule

internal val commonMediaPlayerModule = dependModule {
    provide { PLVMediaPlayerGlobalCoroutineScope }
    provide { PLVElogLocalDataSource }
}
