package net.torlevo.android.player.business.scene.common.player.listener.callback

import androidx.annotation.WorkerThread
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO

/**
 * 点播Token请求回调
 *
 */
interface IPLVVodMediaTokenRequestListener {
    /**
     * 当请求视频播放需要的Token时，播放器业务层会回调该方法，接入方可在此获取Token，并通过 [callback] 返回结果
     */
    @Throws(InterruptedException::class)
    @WorkerThread fun onRequestToken(
        mediaResource: PLVVodMediaResource,
        callback: (PLVVodVideoTokenVO) -> Unit
    )
}
