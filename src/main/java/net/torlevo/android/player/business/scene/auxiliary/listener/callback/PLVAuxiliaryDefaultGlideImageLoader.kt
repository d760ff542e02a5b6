/*
 * Image loader that hands loading to Glide, with the request bound to the given ImageView.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener.callback

import android.widget.ImageView

import com.bumptech.glide.Glide

object PLVAuxiliaryDefaultGlideImageLoader : IPLVAuxiliaryImageLoader {
    
    /**
     * True when Glide's class resolves at runtime; runCatching turns a missing class into false.
     */
    fun available(): Boolean = runCatching { Glide::class.java }.isSuccess
    
    override fun onLoadImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
