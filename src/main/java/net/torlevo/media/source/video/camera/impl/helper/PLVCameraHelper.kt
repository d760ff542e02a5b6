/*
 * Chooses a supported camera size close to a requested width and height. findBestSize works on
 * plain Size values. The two findBestSizeFor extensions copy Camera1 sizes or android.util.Size
 * arrays into that type, keeping their order. They run the search and return the original element
 * at the winning index.
 */
package net.torlevo.media.source.video.camera.impl.helper

import android.hardware.Camera
import androidx.annotation.RequiresApi
import kotlin.math.abs

object PLVCameraHelper {

    /**
     * Keeps sizes within 0.01 of the requested width/height ratio and picks the one with the
     * nearest height, and ties keep the earlier size. For 1280x720 against 1920x1080, 640x480 and
     * 960x540, it skips 640x480 (ratio 1.33) and returns 960x540 (height off by 180, not 360).
     */
    fun findBestSize(preferSize: Size, supportSizes: List<Size>): Size {
        val preferRatio = preferSize.width.toFloat() / preferSize.height
        var sameRatioSize: Size? = null
        var selectedDiffHeight = Float.MAX_VALUE
        supportSizes.forEach { supportSize ->
            val currentRatio = supportSize.width.toFloat() / supportSize.height
            if (abs(currentRatio - preferRatio) > 0.01) {
                return@forEach
            }
            if (abs(supportSize.height - preferSize.height)
                    .toFloat() < selectedDiffHeight
            ) {
                selectedDiffHeight = abs(supportSize.height - preferSize.height).toFloat()
                sameRatioSize = supportSize
            }
        }
        // No size with the same aspect ratio: fall back to the closest height
        if (sameRatioSize == null) {
            selectedDiffHeight = Float.MAX_VALUE
            supportSizes.forEach { supportSize ->
                if (abs(supportSize.height - preferSize.height)
                        .toFloat() < selectedDiffHeight
                ) {
                    selectedDiffHeight = abs(supportSize.height - preferSize.height).toFloat()
                    sameRatioSize = supportSize
                }
            }
        }
        // An empty list leaves sameRatioSize null, so this throws.
        return sameRatioSize!!
    }


    fun List<Camera.Size>.findBestSizeFor(width: Int, height: Int): Camera.Size {
        val targetSize = Size(width, height)
        val supportSizes =
            this.map { it -> Size(it.width, it.height) }
        // indexOf matches by data-class equality, so among duplicate sizes the first one is
        // returned.
        return this[supportSizes.indexOf(findBestSize(targetSize, supportSizes))]
    }

    @RequiresApi(21)
    fun Array<android.util.Size>.findBestSizeFor(width: Int, height: Int): android.util.Size {
        val targetSize = Size(width, height)
        val supportSizes =
            this.map { it -> Size(it.width, it.height) }
        return this[supportSizes.indexOf(findBestSize(targetSize, supportSizes))]
    }

    data class Size(val width: Int, val height: Int)
}
