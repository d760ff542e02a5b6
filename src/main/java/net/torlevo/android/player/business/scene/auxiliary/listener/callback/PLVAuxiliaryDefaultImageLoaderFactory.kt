/*
 * Picks the default image loader: the Glide one when available() is true, else the Bitmap loader.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener.callback

object PLVAuxiliaryDefaultImageLoaderFactory {
    
    fun createDefault(): IPLVAuxiliaryImageLoader {
        return PLVAuxiliaryDefaultGlideImageLoader.takeIf { it.available() }
            ?: PLVAuxiliaryDefaultBitmapImageLoader
    }
}
