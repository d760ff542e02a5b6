/*
 * Supplies the playback token for the current VOD resource from mediator state, so getVideoToken
 * needs the video JSON stored by VodGetVideoJsonUseCase first. It throws ERROR_GET_VIDEO_TOKEN
 * when the resource or JSON is missing. When the JSON needs no token, it clears the cache and
 * returns null. Otherwise it returns the cached token if still usable, or fetches one and caches
 * it. markTokenUsed drops a disposable token, so the next getVideoToken call fetches a fresh one.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import kotlinx.coroutines.coroutineScope
import net.torlevo.android.player.business.scene.common.model.api.vo.canUseTo
import net.torlevo.android.player.business.scene.common.model.api.vo.isNeedVideoToken
import net.torlevo.android.player.business.scene.common.model.api.vo.isValid
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO

/**
 * 点播-视频Token 获取用例
 *
 * @param repo 播放器数据仓库
 * @param mediator 数据交互
 */
class VodGetVideoTokenUseCase(
    private val repo: PLVVodMediaPlayerRepo,
    private val mediator: PLVVodMediaPlayerDataMediator,
) {
    /**
     * 获取视频token，返回视频token，如果不需要token则返回 null
     */
    suspend fun getVideoToken(): PLVVodVideoTokenVO? = coroutineScope {
        // Read from mediator.vodMediaResource, not from the currentMediaResource holder written by
        // the JSON use case.
        val vodMediaResource = mediator.vodMediaResource
        if (vodMediaResource == null) {
            throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN,
                "getVideoToken require media resource, but current media resource is null"
            )
        }

        // A null holder counts the same as null JSON and also throws.
        val videoJson = mediator.currentVideoJson?.value
        if (videoJson == null) {
            throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN,
                "getVideoToken require video json, but current video json is null"
            )
        }

        // Clearing here keeps a cached token from an earlier resource from leaking into playback
        // that needs none.
        if (!videoJson.isNeedVideoToken()) {
            mediator.currentVideoToken = null
            return@coroutineScope mediator.currentVideoToken
        }

        // check cache token
        val tokenData = mediator.currentVideoToken?.tokenData
        // Both checks must pass: a valid token that canUseTo rejects for this resource still
        // triggers a new fetch.
        if (tokenData?.isValid() == true && tokenData.canUseTo(vodMediaResource)) {
            return@coroutineScope mediator.currentVideoToken
        }

        // A null repository result throws, and the previous cached token stays in place.
        mediator.currentVideoToken = repo.getVideoToken(vodMediaResource) ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN,
            "getVideoToken, video token is null"
        )

        mediator.currentVideoToken
    }

    /**
     * token 被使用，检测到token是一次性的，那么就清除当前token
     */
    fun markTokenUsed() {
        // A null token or one whose disposable is not true yields null from takeIf, so the cache
        // is left unchanged.
        mediator.currentVideoToken.takeIf {
            it?.tokenData?.disposable == true
        }?.let {
            mediator.currentVideoToken = null
        }
    }
}
