/*
 * Picks a player core for a data source by asking each ServiceLoader provider to probe it and
 * using the top scorer, keeping the caller's old core when that provider makes the same kind, else
 * a no-op core.
 */
package net.torlevo.android.player.core.api

import java.util.ServiceLoader
import net.torlevo.android.player.core.api.noop.PLVMediaPlayerNoOpCore
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource

object PLVMediaPlayerFactory {

    private val coreProviders = ServiceLoader.load(IPLVMediaPlayerCoreProvider::class.java)

    fun create(dataSource: PLVMediaDataSource, oldPlayerCore: IPLVMediaPlayerCore? = null): IPLVMediaPlayerCore {
        // The old core is reused when the best-matching provider creates cores of the same kind
        val shouldReuseCoreInstance = oldPlayerCore != null && coreProviders.maxByOrNull { it?.probe(dataSource) ?: 0F }?.coreIdentifier() == oldPlayerCore.identifier()
        // maxByOrNull keeps the first of tied scores, so with probes 0.5 and 0.5 the
        // earlier-loaded provider wins; a null provider scores 0.
        return oldPlayerCore.takeIf { shouldReuseCoreInstance } ?: coreProviders.maxByOrNull { it?.probe(dataSource) ?: 0F }?.provide() ?: PLVMediaPlayerNoOpCore()
    }

}
