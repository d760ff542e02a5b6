/*
 * Binds a texture-backed render view to the ijk player and captures screenshots from it. For each
 * bound view, a callback wraps every new SurfaceTexture in a Surface and hands it to the player,
 * first releasing the previous one, while an attach listener captures the last frame when the view
 * leaves its window. That cached frame is painted onto the next Surface created, so a reattached
 * view shows the old frame rather than a blank area. When currentRenderView next changes, both
 * listeners are removed and the Surface is released.
 */
package net.torlevo.android.player.core.ijk.render

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerTextureRenderCallback
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerTextureRenderViewAttachListener
import net.torlevo.android.player.core.api.render.PLVMediaPlayerTextureRenderView

/**
 * The parent creates this helper lazily, once, so cachedBitmap is shared by every texture view it
 * binds and a frame from one view can be drawn on another's surface.
 */
internal class TextureRenderHelper(private val parent: PLVMediaPlayerIjkRenderHelper) {

    // region 状态值

    private var cachedBitmap: Bitmap? = null

    // endregion

    /**
     * 截取当前的视频帧
     * @param renderView 目标视图
     */
    fun captureScaledBitmap(renderView: PLVMediaPlayerTextureRenderView): Bitmap? =
        renderView.bitmap?.let { bitmap ->
            Matrix().run {
                // 基于view的scale和rotation对bitmap进行一次Transform
                postScale(renderView.scaleX, renderView.scaleY)
                // postRotate runs after postScale, so the bitmap is scaled first and the scaled
                // result is rotated; createBitmap sizes its output to the transformed bounds.
                postRotate(renderView.rotation)
                Bitmap.createBitmap(
                    /* source = */ bitmap,
                    /* x = */ 0,
                    /* y = */ 0,
                    /* width = */ bitmap.width,
                    /* height = */ bitmap.height,
                    /* m = */ this,
                    /* filter = */ false,
                )
            }.apply {
                // createBitmap may return the source itself when the matrix changes nothing, for
                // example scale 1 and rotation 0; the identity check keeps that returned bitmap
                // from being recycled.
                if (bitmap != this && !bitmap.isRecycled) {
                    // 出现新的bitmap, 就把之前的bitmap释放了
                    bitmap.recycle()
                }
            }
        }

    fun bindRenderView(renderView: PLVMediaPlayerTextureRenderView) {
        // 监听渲染视图的SurfaceTexture变化事件
        object : IPLVMediaPlayerTextureRenderCallback {

            private var surface: Surface? = null

            override fun onSurfaceCreated(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                // An earlier Surface is released first so a repeated create does not leave the
                // player holding the old one.
                releaseSurface()
                surface = Surface(surfaceTexture).apply {
                    cachedBitmap?.also { bitmap ->
                        // 当前有缓存图片, 需要画到界面上
                        val rect = Rect(0, 0, renderView.width, renderView.height)
                        // If no canvas is returned, nothing is drawn and the cached frame is kept
                        // for a later creation.
                        val canvas = lockCanvas(rect)
                        canvas?.also {
                            canvas.drawColor(Color.BLACK)
                            canvas.drawBitmap(bitmap, null, rect, null)
                            // 清空缓存图片
                            cachedBitmap = null
                            unlockCanvasAndPost(canvas)
                        }
                    }
                }
                // The player gets the Surface only after the cached frame is posted, so its own
                // frames replace that placeholder.
                parent.mediaPlayer.setSurface(surface)
            }

            override fun onSurfaceDestroyed(surfaceTexture: SurfaceTexture) {
                releaseSurface()
            }

            /**
             * Also called by the one-time hook, not only on destruction; a second call only sets
             * the player's surface to null again, since surface is already null.
             */
            fun releaseSurface() {
                // 先解除播放器的Surface, 再释放Surface
                parent.mediaPlayer.setSurface(null)
                surface?.release()
                surface = null
            }

            override fun onSurfaceChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                // do nothing
            }

        }.let { callback ->
            // 从窗口移除时缓存最后一帧图片, 以便Surface重建时绘制
            object : IPLVMediaPlayerTextureRenderViewAttachListener {
                override fun onAttachedToWindow() {
                }

                override fun onDetachedFromWindow() {
                    // The frame is captured while the view still holds its texture; it stays
                    // cached until a later surface creation draws it, and a new detach replaces
                    // it.
                    cachedBitmap = captureScaledBitmap(renderView)
                }
            }.let { attachListener ->
                // 注册监听器
                renderView.addRenderCallback(callback)
                renderView.addRenderViewAttachListener(attachListener)
                // 渲染视图变化时, 释放Surface并注销监听
                parent.currentRenderView.onMutateOnce {
                    // Releasing here detaches the player even when the texture was never
                    // destroyed.
                    callback.releaseSurface()
                    renderView.removeRenderCallback(callback)
                    renderView.removeRenderViewAttachListener(attachListener)
                }
            }
        }
    }
}
