/*
 * Loads the video JSON for a VOD resource and publishes it through the shared mediator. It first
 * clears the stored JSON and records the new resource, so stale JSON is not left beside the new
 * resource while loading. When the selected bit rate is auto or unset, the first locally
 * downloaded bit rate replaces it. A null result from the repository becomes a business exception.
 * Otherwise the JSON is stored and returned, which VodGetVideoTokenUseCase later reads from the
 * mediator.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import kotlinx.coroutines.coroutineScope
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator

/**
 * 点播-视频JSON 获取用例
 *
 * @param repo 播放器数据仓库
 * @param mediator 数据交互
 */
class VodGetVideoJsonUseCase(
    private val repo: PLVVodMediaPlayerRepo,
    private val mediator: PLVVodMediaPlayerDataMediator,
) {
    suspend fun getVideoJson(
        vodMediaResource: PLVVodMediaResource
    ): PLVVodVideoJsonVO = coroutineScope {
        // 重置视频json数据
        mediator.currentVideoJson?.value = null
        // 重置多媒体资源 vid 相关数据
        mediator.currentMediaResource?.value = vodMediaResource

        // A missing mediator holder and a null value are both treated as auto.
        val bitRate = mediator.currentMediaBitRate?.value ?: PLVMediaBitRate.BITRATE_AUTO
        if (bitRate == PLVMediaBitRate.BITRATE_AUTO) {
            // 获取本地下载的码率，如果有下载码率则优先选择本地下载的码率
            val downloadedBitRates = repo.getLocalDownloadedBitRates(vodMediaResource)
            if (downloadedBitRates.isNotEmpty()) {
                // Takes index 0 in repository order, so downloaded rates [A, B] select A; an
                // explicit non-auto choice is never overridden.
                mediator.currentMediaBitRate?.value = downloadedBitRates[0]
            }
        }

        // When this throws, the stored JSON stays null because it was cleared at the start.
        val videoJson = repo.getVideoJson(vodMediaResource) ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "video json is null"
        )

        // Written only after a successful fetch; if the holder is null, the JSON is returned but
        // not stored.
        mediator.currentVideoJson?.value = videoJson

        videoJson
    }
}
