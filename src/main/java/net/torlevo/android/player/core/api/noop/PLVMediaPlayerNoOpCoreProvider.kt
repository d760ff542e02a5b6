/*
 * Offers the no-op core: provide() builds a new instance on each call, and probe() gives every
 * data source a fixed score of -100.
 */
package net.torlevo.android.player.core.api.noop

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.IPLVMediaPlayerCoreProvider
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource

/**
 * Built-in no-op provider.
 */
class PLVMediaPlayerNoOpCoreProvider : IPLVMediaPlayerCoreProvider {

    override fun coreIdentifier(): String = "PLVMediaPlayerNoOpCore"

    /**
     * The score ignores dataSource, so any provider reporting a score above -100 outranks this
     * one.
     */
    override fun probe(dataSource: PLVMediaDataSource): Float = MIN_SCORE

    override fun provide(): IPLVMediaPlayerCore = PLVMediaPlayerNoOpCore()

    private companion object {
        private const val MIN_SCORE = -100.0f
    }
}
