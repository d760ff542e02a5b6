package net.torlevo.android.player.core.api.vo

/**
 * A media address, with the HTTP headers to send when opening it.
 */
data class PLVUrlMediaDataSource(
    override val url: String,
    val headers: Map<String, String>? = null
) : PLVMediaDataSource()
