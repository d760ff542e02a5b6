package net.torlevo.android.player.core.api.vo

/**
 * A VOD video address; for a VRM-encrypted video [pdx] holds its key file and [url] the folder of its segments.
 */
class PLVVodMediaDataSource(
    override val url: String,
    val pdx: ByteArray? = null
) : PLVMediaDataSource()
