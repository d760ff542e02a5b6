package net.torlevo.android.player.business.scene.common.player

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 场景化播放器抽象
 *
 * <p> 可用于绑定一个专属该场景的辅助播放器，获得辅助播放器能力
 *
 */
interface IPLVMediaPlayer : IPLVMediaPlayerCore {

    /**
     * 业务监听器注册
     */
    val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry

    /**
     * 设置当前的媒体资源信息
     *
     * @param mediaResource 要播放的媒资信息
     */
    fun setMediaResource(mediaResource: PLVMediaResource)

    /**
     * 绑定辅助播放器
     */
    fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer)

    /**
     * 播放器重新开始播放
     */
    fun restart()

    /**
     * 修改码率
     *
     * @param bitRate 码率信息
     */
    fun changeBitRate(bitRate: PLVMediaBitRate)

    /**
     * 修改路线
     *
     * @param route 路线信息
     */
    fun changeRoute(route: PLVMediaRoute)

    /**
     * 更改媒体输出模式
     *
     * @param outputMode 输出模式信息
     */
    fun changeMediaOutputMode(outputMode: PLVMediaOutputMode)

    /**
     * 设置是否启用自动续播功能
     *
     * @param autoContinue 自动续播
     */
    fun setAutoContinue(autoContinue: Boolean)

    /**
     * 设置显示字幕内容
     *
     * <p> 绑定的字幕将会被播放器渲染和展示
     *
     * @param subtitles 要显示的字幕
     */
    fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>)
}
