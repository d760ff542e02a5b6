/*
 * Binds a surface-backed render view to the ijk player so the player's display follows the view's
 * SurfaceHolder: set when the surface is created, cleared when it is destroyed. The callback stays
 * registered until currentRenderView next changes, when a one-time hook clears the display and
 * removes the callback.
 */
package net.torlevo.android.player.core.ijk.render

import android.view.SurfaceHolder
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerSurfaceRenderCallback
import net.torlevo.android.player.core.api.render.PLVMediaPlayerSurfaceRenderView

internal class SurfaceRenderHelper(
    private val parent: PLVMediaPlayerIjkRenderHelper
) {

    fun bindRenderView(renderView: PLVMediaPlayerSurfaceRenderView) {
        // 监听渲染视图的SurfaceHolder变化事件
        object : IPLVMediaPlayerSurfaceRenderCallback {

            override fun onSurfaceCreated(holder: SurfaceHolder) {
                parent.mediaPlayer.setDisplay(holder)
            }

            override fun onSurfaceDestroyed(holder: SurfaceHolder) {
                // Surface销毁时清空Display
                parent.mediaPlayer.setDisplay(null)
            }

            override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // do nothing
            }

        }.let { callback ->
            // 注册监听器
            renderView.addRenderCallback(callback)
            // 渲染视图变化时, 清空Display并注销监听
            parent.currentRenderView.onMutateOnce {
                // The display is cleared here as well, so the old view's holder is dropped before
                // the next binding sets its own.
                parent.mediaPlayer.setDisplay(null)
                renderView.removeRenderCallback(callback)
            }
        }
    }

}
