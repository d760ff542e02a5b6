package net.torlevo.android.player.business.scene.auxiliary.model.mediator

import android.widget.ImageView
import net.torlevo.android.player.business.scene.auxiliary.listener.IPLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent

/**
 * # PLVAuxiliaryMediaPlayerDataMediator
 * 辅助媒体播放器数据中介者类，用于在播放器组件之间共享数据。
 *
 * ## 关于此类
 * 其持有的内容包括：
 * - 渲染所需图像视图的提供者
 * - 各类监听器注册表
 * - 广告播放结束事件
 */
internal class PLVAuxiliaryMediaPlayerDataMediator {

    /**
     * 渲染用图像视图的提供者。
     */
    var renderImageViewProvider: (() -> ImageView)? = null

    /**
     * 辅助媒体播放器监听器注册表。
     */
    var auxiliaryListenerRegistry: IPLVAuxiliaryMediaPlayerListenerRegistry? = null

    /**
     * 媒体播放器状态监听器注册表。
     */
    var mediaPlayerStateListenerRegistry: IPLVMediaPlayerStateListenerRegistry? = null

    /**
     * 广告播放结束事件。
     */
    internal val onFinishAdvertEvent = MutableEvent<PLVAdvertMediaDataSource>()

}
