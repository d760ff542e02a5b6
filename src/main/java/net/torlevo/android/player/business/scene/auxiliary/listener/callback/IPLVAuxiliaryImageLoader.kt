package net.torlevo.android.player.business.scene.auxiliary.listener.callback

import android.widget.ImageView

/**
 * Loads an image advert into the auxiliary player's image view.
 */
interface IPLVAuxiliaryImageLoader {

    fun onLoadImage(imageView: ImageView, url: String)
}
