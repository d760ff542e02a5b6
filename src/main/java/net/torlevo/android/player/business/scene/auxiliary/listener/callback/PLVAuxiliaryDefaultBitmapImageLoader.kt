/*
 * Loads an image without a third-party image library. It downloads the URL on the IO dispatcher of
 * the shared player coroutine scope and decodes the bytes. It then stretches the result into a
 * bitmap sized to the ImageView and sets it on the view from the main dispatcher.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener.callback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.ImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.model.api.api_base_network_request

object PLVAuxiliaryDefaultBitmapImageLoader : IPLVAuxiliaryImageLoader {
    override fun onLoadImage(imageView: ImageView, url: String) {
        PLVMediaPlayerGlobalCoroutineScope.launch(Dispatchers.IO) {
            val bitmap = api_base_network_request.get(url).byteStream().use { BitmapFactory.decodeStream(it) }
            // Uses the view's current width and height, so the view must already be laid out; a
            // zero size makes createBitmap throw.
            val canvasBitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(canvasBitmap)
            // A null source rect and a destination covering the whole canvas scale the full image
            // to fill it, ignoring aspect ratio; for example, 400x200 drawn into 100x100 is
            // squeezed.
            canvas.drawBitmap(bitmap, null, Rect(0, 0, imageView.width, imageView.height), null)
            // Launched as a child coroutine on Main, so the view is touched only on the main
            // thread.
            launch(Dispatchers.Main) {
                imageView.setImageBitmap(canvasBitmap)
            }
        }
    }
}
