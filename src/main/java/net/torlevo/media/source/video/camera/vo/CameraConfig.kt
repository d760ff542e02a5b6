/*
 * Holds the settings for opening a camera: context, capture size, facing, preview view and whether
 * to open at once. Builder collects them with chainable setters that start from the companion
 * defaults (1280x720, front camera, no view, no immediate open). build() then assembles the
 * immutable config.
 */
package net.torlevo.media.source.video.camera.vo

import android.content.Context
import android.view.View

/**
 * [PLVCamera]配置参数
 */
data class CameraConfig(
    /** 上下文  */
    val context: Context,
    /** 摄像头宽度，默认1280  */
    val width: Int,
    /** 摄像头高度，默认720  */
    val height: Int,
    /** 摄像头方向，默认[DEFAULT_FACING]，即[CameraFacing.FRONT]  */
    val facing: CameraFacing,
    /** 预览画面控件  */
    val renderView: View?,
    /** 是否立即请求打开摄像头，默认false  */
    val requestOpen: Boolean
) {

    /**
     * [CameraConfig]构建器
     */
    class Builder {
        private var context: Context? = null
        private var width: Int = DEFAULT_WIDTH
        private var height: Int = DEFAULT_HEIGHT
        private var facing: CameraFacing = DEFAULT_FACING
        private var renderView: View? = null
        private var requestOpen: Boolean = false

        /**
         * 构建配置实例
         *
         * @return [CameraConfig] 配置实例
         */
        fun build(): CameraConfig {
            // Throws IllegalArgumentException if context() was never called, while every other
            // field keeps its default.
            return CameraConfig(requireNotNull(this.context), width, height, facing, renderView, requestOpen)
        }

        /**
         * 必要参，上下文
         */
        fun context(context: Context): Builder {
            // Stores the application context, not the caller's Activity or Service context.
            this.context = context.applicationContext
            return this
        }

        /**
         * 摄像头尺寸，默认1280*720
         */
        fun size(width: Int, height: Int): Builder {
            // Values are stored as given, with no check here for zero or negative sizes.
            this.width = width
            this.height = height
            return this
        }

        /**
         * 摄像头朝向，默认前置摄像头[CameraFacing.FRONT]
         */
        fun facing(facing: CameraFacing): Builder {
            this.facing = facing
            return this
        }

        /**
         * 屏幕显示控件
         */
        fun renderView(renderView: View?): Builder {
            this.renderView = renderView
            return this
        }

        /**
         * 是否立即请求打开摄像头，默认false
         */
        fun requestOpen(requestOpen: Boolean): Builder {
            this.requestOpen = requestOpen
            return this
        }
    }

    companion object {
        const val DEFAULT_WIDTH = 1280

        const val DEFAULT_HEIGHT = 720

        /**
         * Not const, because an enum value cannot be a compile-time constant.
         */
        val DEFAULT_FACING = CameraFacing.FRONT
    }
}
