/*
 * Setters a video render view accepts: video size, sample aspect ratio, display aspect mode and
 * rotation.
 */
package net.torlevo.android.player.core.api.render

import android.view.View

interface IPLVMediaPlayerRenderView {

    /**
     * The cast fails with ClassCastException unless the implementer is a View subclass.
     */
    fun asView(): View = this as View

    fun setVideoSize(videoWidth: Int, videoHeight: Int)

    fun setVideoSampleAspectRatio(sarNum: Int, sarDen: Int)

    fun setVideoAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio)

    fun setVideoRotation(degree: Int)

}
