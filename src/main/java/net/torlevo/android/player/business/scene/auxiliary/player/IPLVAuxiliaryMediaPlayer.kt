package net.torlevo.android.player.business.scene.auxiliary.player

import android.widget.ImageView
import net.torlevo.android.player.business.scene.auxiliary.listener.IPLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 辅助播放器：播放主播放器的广告、片头与片尾
 */
interface IPLVAuxiliaryMediaPlayer : IPLVMediaPlayerCore {

    /**
     * 辅助播放器监听器注册
     */
    val auxiliaryListenerRegistry: IPLVAuxiliaryMediaPlayerListenerRegistry

    /**
     * 主播放器绑定时使用的处理器
     */
    val bindingHandler: IPLVAuxiliaryMediaPlayerBindingHandler

    /**
     * 设置显示图片广告的视图
     */
    fun setRenderImageView(renderImageView: ImageView)

    /**
     * 跳过当前广告
     */
    fun skip()
}
