/*
 * Binds the ijk player's display to whichever render view is current and keeps that view in step
 * with the video's size, sample aspect ratio and rotation. setRenderView stores the view in
 * currentRenderView, then passes binding to a surface or texture helper; each helper registers a
 * one-time onMutateOnce hook there that undoes its binding when the view next changes. Size and
 * rotation events from the core player are applied to the current view and also cached, so a view
 * set later gets the last known values at once.
 */
package net.torlevo.android.player.core.ijk.render

import android.graphics.Bitmap
import com.easefun.polyv.mediasdk.player.IjkMediaPlayer
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnVideoSizeChangedEvent
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerSurfaceRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerTextureRenderView
import net.torlevo.android.player.sdk.foundation.lang.MutableValue

/**
 * 渲染视图辅助类
 *
 * 当前支持两种Render:
 * - [PLVMediaPlayerSurfaceRenderView], 依赖Surface的渲染视图;
 * - [PLVMediaPlayerTextureRenderView], 纹理式的渲染视图, 支持截图;
 */
internal class PLVMediaPlayerIjkRenderHelper(
    private val corePlayer: IPLVMediaPlayerCore,
    internal val mediaPlayer: IjkMediaPlayer,
) {

    // region 状态值

    internal val currentRenderView =
        MutableValue<IPLVMediaPlayerRenderView>()

    /**
     * Each helper is created only on first use of its view type and is then reused for every later
     * view of that type.
     */
    private val surfaceRenderHelper = lazy { SurfaceRenderHelper(this) }

    private val textureRenderHelper = lazy { TextureRenderHelper(this) }

    /**
     * Stays null until the first size event; while null, a newly set view receives no size or
     * aspect ratio.
     */
    private var videoSizeEvent: PLVMediaPlayerOnVideoSizeChangedEvent? = null

    /**
     * Starts at 0, and that value is pushed to new views even before any rotation info arrives.
     */
    private var videoRotation: Int = 0

    // endregion

    init {
        // 监听视频尺寸与旋转角度变化
        observeEvents()
    }

    // region 可用能力

    /**
     * 截图功能, 仅支持Texture渲染视图
     */
    fun screenshot(): Bitmap? = currentRenderView.current.let { target ->
        when (target) {
            is PLVMediaPlayerTextureRenderView ->
                textureRenderHelper.value.captureScaledBitmap(target)
            else ->
                null
        }
    }

    /**
     * 设置渲染视图
     */
    fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        // The new value is stored before binding, so the previous binding's onMutateOnce hook runs
        // for this change and the new binding registers its hook afterwards.
        currentRenderView.set(renderView)

        // 刷新Display
        when (renderView) {
            // 当指定为空时，清空所有渲染View
            null ->
                mediaPlayer.setDisplay(null)
            // 绑定Surface render处理
            is PLVMediaPlayerSurfaceRenderView ->
                surfaceRenderHelper.value.bindRenderView(renderView)
            // 绑定Texture render处理
            is PLVMediaPlayerTextureRenderView ->
                textureRenderHelper.value.bindRenderView(renderView)
        }

        // 恢复视频大小
        // 恢复视频旋转角度
        renderView?.let {
            // Size and sample aspect ratio are restored from the cached event, so a view swapped
            // in mid-playback starts with the right dimensions.
            videoSizeEvent?.let { videoSize ->
                it.setVideoSize(videoSize.width, videoSize.height)
                it.setVideoSampleAspectRatio(videoSize.sarNum, videoSize.sarDen)
            }

            // Rotation is applied whether or not a size event has been cached.
            it.setVideoRotation(videoRotation)
        }
    }

    // endregion

    // region 依赖事件

    private fun observeEvents() {
        // 广播收到视频尺寸变化事件, 修改到RenderView上
        corePlayer.eventListenerRegistry.onVideoSizeChangedEvent.observe {
            // 保存至成员变量, 以便设置新的渲染视图时恢复
            currentRenderView.current?.setVideoSize(it.width, it.height)
            currentRenderView.current?.setVideoSampleAspectRatio(it.sarNum, it.sarDen)
            // The event is cached after being applied, so later views get the same values.
            videoSizeEvent = it
        }
        // 广播收到信息事件, 根据是否是角度信息, 修改到RenderView上
        corePlayer.eventListenerRegistry.onInfo.observe {
            // Only info code 10001 is handled, with its extra taken as the rotation; every other
            // code is ignored.
            when (it.what) {
                // 视频旋转角度变化
                10001 -> {
                    currentRenderView.current?.setVideoRotation(it.extra)
                    videoRotation = it.extra
                }
                else -> {}
            }
        }
    }

    // endregion

}
