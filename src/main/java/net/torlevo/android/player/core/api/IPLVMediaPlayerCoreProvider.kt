package net.torlevo.android.player.core.api

import net.torlevo.android.player.core.api.vo.PLVMediaDataSource

/**
 * Makes player cores of one kind; found through ServiceLoader. [probe] scores how well its cores play a data
 * source, the highest score wins.
 */
interface IPLVMediaPlayerCoreProvider {

    fun coreIdentifier(): String

    fun probe(dataSource: PLVMediaDataSource): Float

    fun provide(): IPLVMediaPlayerCore
}
