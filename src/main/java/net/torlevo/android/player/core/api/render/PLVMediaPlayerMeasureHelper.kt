package net.torlevo.android.player.core.api.render

import android.view.View

/**
 * Works out the size of a render view from the video size, its sample aspect ratio, its rotation and the chosen
 * [PLVMediaPlayerAspectRatio].
 */
internal class PLVMediaPlayerMeasureHelper {

    private var videoWidth = 0
    private var videoHeight = 0
    private var sarNum = 0
    private var sarDen = 0
    private var rotation = 0
    private var aspectRatio = PLVMediaPlayerAspectRatio.FIT_PARENT

    var measuredWidth = 0
        private set
    var measuredHeight = 0
        private set

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
    }

    fun setVideoSampleAspectRatio(num: Int, den: Int) {
        sarNum = num
        sarDen = den
    }

    fun setVideoRotation(degree: Int) {
        rotation = degree
    }

    fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        this.aspectRatio = aspectRatio
    }

    fun doMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rotated = rotation % 180 != 0
        val specWidth = if (rotated) heightMeasureSpec else widthMeasureSpec
        val specHeight = if (rotated) widthMeasureSpec else heightMeasureSpec
        val width = View.MeasureSpec.getSize(specWidth)
        val height = View.MeasureSpec.getSize(specHeight)

        if (videoWidth <= 0 || videoHeight <= 0 || aspectRatio == PLVMediaPlayerAspectRatio.MATCH_PARENT) {
            measuredWidth = View.getDefaultSize(videoWidth, specWidth)
            measuredHeight = View.getDefaultSize(videoHeight, specHeight)
            return
        }

        var videoRatio = videoWidth.toFloat() / videoHeight
        if (sarNum > 0 && sarDen > 0) {
            videoRatio = videoRatio * sarNum / sarDen
        }
        val viewRatio = if (height > 0) width.toFloat() / height else videoRatio
        val videoIsWider = videoRatio > viewRatio
        val fitWidth = when (aspectRatio) {
            PLVMediaPlayerAspectRatio.FILL_PARENT -> !videoIsWider
            else -> videoIsWider
        }
        if (fitWidth) {
            measuredWidth = width
            measuredHeight = (width / videoRatio).toInt()
        } else {
            measuredHeight = height
            measuredWidth = (height * videoRatio).toInt()
        }
    }
}
