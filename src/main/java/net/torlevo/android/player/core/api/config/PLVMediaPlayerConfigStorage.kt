/*
 * Mutable holder for one player's settings: log level, render view, aspect ratio, speed, volume,
 * loop count, auto-continue and two option stores.
 */
package net.torlevo.android.player.core.api.config

import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionStorage
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

class PLVMediaPlayerConfigStorage {

    var logLevel: PLVMediaPlayerLogLevel = PLVMediaPlayerLogLevel.LOG_INFO

    /**
     * A computed getter that combines the two stores anew on every read, so declaring it above the
     * fields it reads is harmless during construction.
     */
    val allOptionStorage get() = externalPlayerOptionStorage + internalPlayerOptionStorage

    val internalPlayerOptionStorage = PLVMediaPlayerOptionStorage()

    val externalPlayerOptionStorage = PLVMediaPlayerOptionStorage()

    var renderView: IPLVMediaPlayerRenderView? = null

    var aspectRatio = PLVMediaPlayerAspectRatio.FIT_PARENT

    var speed = 1.0f

    var volume = 100

    var loopCount = 1

    var enableAutoContinue = false

    /**
     * Only the view reference is released; every other setting keeps its value.
     */
    fun destroy() {
        renderView = null
    }

}
